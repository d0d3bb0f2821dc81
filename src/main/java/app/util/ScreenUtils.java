/*
 * Collects screen helpers: dp and pixel conversion with the application's display density, notch
 * detection, display sizes, the app version name, brightness and screen state. Notch detection
 * uses the display cutout on API 28 and up and, on older systems, a chain of probes through system
 * properties, system features and reflected classes. checkNotch stores its answer in notchChecked
 * and notchPresent, which hasNotch then returns.
 */
package app.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.garbevia.freebook.app.BaseApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Notch detection caches its result in the static notchChecked and notchPresent fields; the dp
 * helpers need BaseApplication.instance set first.
 */
public class ScreenUtils {

    /**
     * Written only by checkNotch; once notchChecked is true the stored answer is reused and never
     * recomputed.
     */
    public static boolean notchChecked;
    public static boolean notchPresent;

    public static int dip2px(float f) {
        float dpValue = f;
        float scale = BaseApplication.instance.getResources().getDisplayMetrics().density;
        // Adds 0.5 before the cast to round: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        // Negative input rounds toward zero instead, e.g. -10 at density 2 gives -19.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float f) {
        float dpValue = f;
        float scale = BaseApplication.instance.getResources().getDisplayMetrics().density;
        // 28 px at density 2.75 is about 10.18; adding 0.5 and truncating gives 10 dp.
        return (int) (dpValue / scale + 0.5f);
    }

    public static boolean isXiaomi() {
        return "Xiaomi".equals(Build.MANUFACTURER);
    }


    /**
     * 判断是否为刘海屏
     *
     * @param activity 当前Activity，用来获取该Activity的cutout
     */

    public static boolean hasNotch(Activity activity) {

        // Until checkNotch has run, each call probes again; the local notchPresent below shadows
        // the field, so this method never fills the cache.
        if (notchChecked)
            return notchPresent;

        boolean notchPresent = false;

//判断API是否大于27
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and up only the cutout counts; it is null until the decor view has root
            // insets, so a call before the window is attached reports no notch.
            DisplayCutout displayCutout = getDisplayCutout(activity);
            if (displayCutout != null) {
                notchPresent = true;
            }

        } else {
            // The probes run in this order and the first positive one wins; hasVivoNotch decides
            // the result when all earlier ones are negative.
            if (getSystemPropertyInt("ro.miui.notch", activity) == 1) {
                notchPresent = true;

            } else if (hasHuaweiNotch(activity)) {
                notchPresent = true;

            } else if (activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                notchPresent = true;
            } else {
                notchPresent = hasVivoNotch(activity);

            }
        }

        return notchPresent;
    }

    public static void checkNotch(Activity activity) {

        // The answer is cached even when false, so running this before the window is attached
        // keeps false for the rest of the process.
        if (!notchChecked) {
            {


//判断API是否大于27
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    DisplayCutout displayCutout = getDisplayCutout(activity);
                    if (displayCutout != null) {
                        notchPresent = true;
                    } else
                        notchPresent = false;

                } else {
                    if (getSystemPropertyInt("ro.miui.notch", activity) == 1) {
                        notchPresent = true;

                    } else if (hasHuaweiNotch(activity)) {
                        notchPresent = true;

                    } else if (activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism")) {
                        notchPresent = true;
                    } else {
                        notchPresent = hasVivoNotch(activity);

                    }
                }


            }

            notchChecked = true;

        }


    }

    /*
     FtFeature 的特性值
     */
    public static final int FEATURE_NOTCH = 0x00000020;
    public static final int FEATURE_ROUND_CORNER = 0x00000008;

    public static boolean hasHuaweiNotch(Context context) {

        try {
            // The class is loaded through the context's class loader and hasNotchInScreen is
            // invoked statically; any throwable, such as a missing class, gives false.
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            boolean result = (boolean) get.invoke(HwNotchSizeUtil);
            return result;
        } catch (Throwable e) {
        }
        return false;
    }

    public static boolean hasOppoNotch(Context context) {
        // Same system feature check that hasNotch and checkNotch perform inline.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasVivoNotch(Context context) {

        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressLint("PrivateApi")
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // isFeatureSupport is called with FEATURE_NOTCH; any failure is swallowed and leaves
            // false.
            ret = (Boolean) get.invoke(FtFeature, FEATURE_NOTCH);
        } catch (Throwable e) {
        }

        return ret;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static DisplayCutout getDisplayCutout(Activity activity) {
        // Returns null below API 28 or when the decor view has no root window insets yet.
        View decorView = activity.getWindow().getDecorView();
        if (decorView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                final WindowInsets rootWindowInsets = decorView.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    return rootWindowInsets.getDisplayCutout();
                }
            }
        }
        return null;
    }

    /**
     * 反射SystemProperties.java的getInt(key, 0)方法，仅小米机型
     */
    public static int getSystemPropertyInt(String key, Activity activity) {
        int ret = 0;

        // Other manufacturers, and reflection failures of the caught types, give 0; the reflected
        // getInt also returns 0 for an unset key.
        if (isXiaomi()) {

            try {
                ClassLoader classLoader = activity.getClassLoader();
                @SuppressLint("PrivateApi")
                Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                Method get = SystemProperties.getMethod("getInt", String.class, int.class);
                ret = (int) get.invoke(SystemProperties, new String(key), new Integer(0));

            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }


        return ret;

    }

    public static int getRealHeight(Activity activity) {
        WindowManager windowManager = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics reports the full display height, including system bars; the
        // getScreenHeight value is only logged for comparison.
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        int screenHeight = dm.heightPixels;
        int height = getScreenHeight(activity);

        Log.i("hhh", "height display = "+height+" real height = " + screenHeight);
        return screenHeight;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);

        // The height comes from the context's resources, not from the default display.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    public static int getDisplayHeight() {
        WindowManager wm = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Uses getMetrics of the default display through the application context, unlike
        // getRealHeight, which uses getRealMetrics.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getDisplayWidth() {
        WindowManager wm = (WindowManager) BaseApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static String getAppVersionName(String packageName) {

        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = BaseApplication.instance.getPackageManager();
            // Flags 0 requests only the basic package info; an unknown package gives the empty
            // string.
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        return versionName;
    }

    /**
     * The system screen brightness on its 0-255 scale; 255 when it cannot be read.
     */
    public static int getBrightness(Context context) {
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /**
     * Whether the screen is on (interactive).
     */
    public static boolean isScreenOn(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as screen off.
        return pm != null && pm.isInteractive();
    }
}
