/*
 * Caches display measurements in static fields for the whole app (density, usable and real screen
 * size, touch slop, navigation bar size, status bar height) and converts between dp, sp and
 * pixels. resetDensity fills the fields from the context's DisplayMetrics and default Display,
 * then derives the navigation bar values from the gap between real and usable size, and computes
 * the status bar height only while it is still negative, as on the first call. Getters and
 * converters read these fields, so before resetDensity runs they see zero sizes and a density of
 * 1.
 */
package app.devtools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.cs.bd.commerce.util.Machine;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenMetrics {

    public static float sFontDensity;
    /**
     * Starts at 1 so the converters return roughly their input before resetDensity stores the real
     * density.
     */
    public static float sDensity = 1;

    /**
     * Default used until resetDensity reads the scaled touch slop from ViewConfiguration.
     */
    public static int sTouchSlop = 15;

    /**
     * Usable display size as reported by the Display; the sReal fields hold the full physical
     * size, and the difference between the two is treated as the navigation bar.
     */
    public static int sWidthPixels;
    public static int sHeightPixels;

    public static int sRealWidthPixels;
    public static int sRealHeightPixels;

    /**
     * -1 marks the height as not yet computed; resetDensity calls initStatusBarHeight only while
     * it is negative.
     */
    public static int statusBarHeight = -1;
    public static final int DEFAULT_STATUS_BAR_DP = 25;
    public static int sDensityDpi;


    public static int cutoutHeight;
    public static int navigationBarWidth;
    public static int navigationBarHeight;
    public static int orientation;

    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 2;

    public static int getNavigationBarHeight() {
        // Returns 0 unless the system is KitKat or later and a navigation bar takes space, otherwise
        // the value last stored by refreshNavigationBarInfo.
        return Machine.IS_SDK_ABOVE_KITKAT && hasNavigationBar() ? navigationBarHeight : 0;
    }

    public static int getOrientation() {
        // A wider real width than usable width means a bar at the side, e.g. real 2340x1080 with
        // usable 2214x1080 gives landscape, while equal widths give portrait.
        return sRealWidthPixels > sWidthPixels ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;
    }

    public static int getNavigationBarWidth() {
        return Machine.IS_SDK_ABOVE_KITKAT && hasNavigationBar() ? navigationBarWidth : 0;
    }

    public static boolean isPortrait() {
        return sRealHeightPixels > sRealWidthPixels;
    }

    public static boolean hasNavigationBar() {
        // True when either real dimension exceeds its usable counterpart; when getRealSize failed
        // in resetDensity both pairs are equal, so this is false.
        return sRealHeightPixels > sHeightPixels || sRealWidthPixels > sWidthPixels;
    }

    public static void refreshNavigationBarInfo(Context context) {
        // Each value is a gap between real and usable size, e.g. a portrait screen with real
        // height 2340 and usable height 2214 gets a 126px height and a 0 width.
        ScreenMetrics.navigationBarWidth = sRealWidthPixels - sWidthPixels;
        ScreenMetrics.navigationBarHeight = sRealHeightPixels - sHeightPixels;
        // Recomputed here so orientation matches the sizes most recently stored by resetDensity.
        ScreenMetrics.orientation = getOrientation();
    }


    /**
     * Reads the platform's internal dimension resource id by reflection, preferring the large
     * variant on tablets, and resolves it to pixels through the context's resources. Any failure
     * is printed and leaves statusBarHeight unchanged, so the clamping at the end supplies the
     * value instead.
     */
    public static void initStatusBarHeight(Context context) {
        Field localField = null;
        Object object = null;
        try {
            Class localC = Class.forName("com.android.internal.R$dimen");
            // The instance is passed to Field.get below; if construction throws, object stays null
            // and the lookup is skipped.
            object = localC.newInstance();
            if (Machine.isTablet(context)) {
                try {
                    localField = localC.getField("status_bar_height_large");
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Falls back to the standard field when not on a tablet or when the large field is
            // missing.
            if (localField == null) {
                localField = localC.getField("status_bar_height");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (localField != null && object != null) {
            try {
                // The field's value is a resource id, read through its string form before being
                // turned into a pixel size.
                int localInt = Integer.parseInt(localField.get(object).toString());
                ScreenMetrics.statusBarHeight = context.getResources().getDimensionPixelSize(localInt);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // On a tablet, anything above 25dp becomes 0, its bar being at the bottom; otherwise a
        // non-positive or above-50dp value becomes 25dp, e.g. 75px at density 3 with a 150px cap.
        if (Machine.isTablet(context) && ScreenMetrics.statusBarHeight > dip2px(DEFAULT_STATUS_BAR_DP)) {
            ScreenMetrics.statusBarHeight = 0;
        } else if (ScreenMetrics.statusBarHeight <= 0 || ScreenMetrics.statusBarHeight > dip2px(DEFAULT_STATUS_BAR_DP * 2)) {
            ScreenMetrics.statusBarHeight = dip2px(DEFAULT_STATUS_BAR_DP);
        }
    }

    /**
     * convert dip to pixel
     */
    public static int dip2px(float dipValue) {
        // Adding 0.5 before truncation rounds to nearest for positive values, e.g. 25dp at density
        // 2.75 gives 68.75+0.5=69.25, so 69px.
        return (int) (dipValue * sDensity + 0.5f);
    }

    public static int getRealHeight() {
        // Below the Machine.IS_SDK_ABOVE_KITKAT flag this returns the usable height instead of the
        // real one.
        return Machine.IS_SDK_ABOVE_KITKAT ? sRealHeightPixels : sHeightPixels;
    }

    public static int getRealWidth() {
        return Machine.IS_SDK_ABOVE_KITKAT ? sRealWidthPixels : sWidthPixels;
    }

    public static Class displayClass = null;
    public static Method sMethodForWidth = null;
    public static Method sMethodForHeight = null;

    /**
     * 获取平板真实的高度
     */
    public static int getTabletScreenHeight(Context context) {
        // Calls Display.getRealHeight by reflection, caching the Class and Method in static fields
        // for later calls; a null context, any exception or a zero result falls back to
        // sHeightPixels.
        int height = 0;
        if (context != null) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            try {
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                if (sMethodForHeight == null) {
                    sMethodForHeight = displayClass.getMethod("getRealHeight");
                }
                height = (Integer) sMethodForHeight.invoke(display);
            } catch (Exception e) {
                height = 0;
            }
        }
        return height == 0 ? sHeightPixels : height;
    }

    /**
     * 获取平板真实的宽度
     */
    public static int getTabletScreenWidth(Context context) {
        // Same as getTabletScreenHeight but for width; here the getSystemService and
        // getDefaultDisplay calls also sit inside the try.
        int width = 0;
        try {
            if (context != null) {
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                if (displayClass == null) {
                    displayClass = Class.forName("android.view.Display");
                }
                if (sMethodForWidth == null) {
                    sMethodForWidth = displayClass.getMethod("getRealWidth");
                }
                width = (Integer) sMethodForWidth.invoke(display);

            }
        } catch (Exception e) {
            width = 0;
        }
        return width == 0 ? sWidthPixels : width;
    }

    /**
     * convert px to dip
     */
    public static int px2dip(float pxValue) {
        // Rounds like dip2px, e.g. 100px at density 3 gives 33.33+0.5=33.83, so 33.
        return (int) (pxValue / sDensity + 0.5f);
    }

    public static int px2sp(float pxValue) {
        // Divides by sDensity and truncates without rounding, e.g. 100px at density 3 gives 33.
        return (int) (pxValue / sDensity);
    }

    public static int sp2px(float spValue) {
        // Multiplies by sDensity and truncates, e.g. 14sp at density 2.75 gives 38.5, so 38.
        return (int) (sDensity * spValue);
    }

    /**
     * Reused on each resetDensity call rather than allocating a new Point.
     */
    public static Point sizeHolder = new Point();

    @SuppressLint("NewApi")
    public static void resetDensity(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        sDensity = dm.density;
        sFontDensity = dm.scaledDensity;
        sDensityDpi = dm.densityDpi;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        if (Machine.IS_HONEYCOMB_MR2) {
            display.getSize(sizeHolder);
            sWidthPixels = sizeHolder.x;
            sHeightPixels = sizeHolder.y;
        } else {
            sWidthPixels = display.getWidth();
            sHeightPixels = display.getHeight();
        }

        try {
            // getRealSize is reached by reflection; if it throws, real size is set equal to usable
            // size, so hasNavigationBar reports false and both bar sizes become 0.
            final Class<?> CLASS_Display = Class.forName("android.view.Display");
            final Point point = new Point();
            final Method method = CLASS_Display.getMethod("getRealSize", Point.class);
            method.invoke(display, point);
            sRealWidthPixels = point.x;
            sRealHeightPixels = point.y;
        } catch (Throwable e) {
            sRealWidthPixels = sWidthPixels;
            sRealHeightPixels = sHeightPixels;
        }

        //update touch slop
        try {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            if (viewConfiguration != null) {
                sTouchSlop = viewConfiguration.getScaledTouchSlop();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Depends on both size pairs set above, so it has to come after them.
        refreshNavigationBarInfo(context);

        // Later calls keep the first computed height, since the clamping in initStatusBarHeight
        // never leaves it negative.
        if (statusBarHeight < 0) {
            initStatusBarHeight(context);
        }
    }

    @SuppressLint("NewApi")
    public static void setAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }
}
