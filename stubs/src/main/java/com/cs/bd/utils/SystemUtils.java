// Stand-in for the maker's SDK utilities' SystemUtils: facts about the device.
package com.cs.bd.utils;

import android.content.Context;
import android.provider.Settings;

public class SystemUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
