/*
 * The platform flags are fixed once, when the class loads. The two methods read the current
 * configuration and storage state on each call.
 */
package com.cs.bd.commerce.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;

/**
 * Facts about the device: platform level and external storage.
 */
public class Machine {

    /**
     * Each flag is true on its level and on every later one, because each test is >=.
     */
    public static final boolean IS_SDK_ABOVE_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    public static final boolean IS_LOLLIPOP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    public static final boolean IS_LOLLIPOP_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
    public static final boolean IS_HONEYCOMB_MR2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2;

    /**
     * True on a large or extra large screen.
     */
    public static boolean isTablet(Context context) {
        // The size bits are ordered small, normal, large, xlarge, so >= LARGE accepts only the
        // last two.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * True while external storage is mounted for reading and writing.
     */
    public static boolean isSDCardExist() {
        // A read-only mount gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
