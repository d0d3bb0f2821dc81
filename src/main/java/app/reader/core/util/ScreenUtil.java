/*
 * Reads the current screen brightness as an int.
 */
package app.reader.core.util;

import android.app.Activity;
import android.provider.Settings;

public class ScreenUtil {

    /**
     * The brightness on a 0..255 scale: the window's own value when it set one, else the system
     * setting.
     */
    public static int getBrightness(Activity activity) {
        float windowBrightness = activity.getWindow().getAttributes().screenBrightness;
        // A negative window value means none was set; 0.5 maps to 127 after truncation. The system
        // lookup falls back to 128 when the setting is absent.
        if (windowBrightness >= 0) {
            return (int) (windowBrightness * 255);
        }
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
    }
}
