/*
 * Two ways of switching the status bar icons between dark and light behind one callback: a vendor
 * window flag reached by reflection, or the platform's light status bar bit. Neither touches the
 * bar's colour, only its icon mode.
 */
package ui.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Method;

/**
 * Light status bars: dark status bar icons over a light status bar color.
 */
public class StatusBarBase {

    public interface StatusBarCallback {
        /**
         * isUPAdjust true asks for dark icons (a light status bar), false for light icons.
         */
        void applyTranslucent(Window window, boolean isUPAdjust);
    }

    /**
     * MIUI: its own dark-icon window flag, set through MIUI's window API.
     */
    public static class BaseStatusBar implements StatusBarCallback {

        @Override
        public void applyTranslucent(Window window, boolean isUPAdjust) {
            try {
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
                Method setExtraFlags = window.getClass().getMethod("setExtraFlags", int.class, int.class);
                // The flag is always passed as the second argument and as the first only for dark
                // icons, so the same bit is switched on or off.
                setExtraFlags.invoke(window, isUPAdjust ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                // Not MIUI, or a MIUI without the flag.
            }
        }
    }

    /**
     * Android 6.0 and later: the system's light status bar flag.
     */
    public static class DefaultStatusBarDelegate implements StatusBarCallback {

        @Override
        public void applyTranslucent(Window window, boolean isUPAdjust) {
            // The light status bar bit does not exist before M, so older systems return with no
            // change.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            View decor = window.getDecorView();
            // Reading the current flags first keeps the others, such as the layout bits
            // StatusBarUtil.setup sets, and only the light status bar bit changes.
            int flags = decor.getSystemUiVisibility();
            if (isUPAdjust) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }
}
