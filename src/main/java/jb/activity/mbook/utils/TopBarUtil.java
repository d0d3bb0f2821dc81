/*
 * From KitKat on, makes the status bar translucent and adds the status bar height to the top bar's
 * existing top padding; before KitKat nothing changes.
 */
package jb.activity.mbook.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import app.util.DeviceUtils;

/**
 * Lets a screen's top bar reach under a translucent status bar, padded so its content stays below
 * it.
 */
public class TopBarUtil {

    public static void adapt(Activity activity, View topBar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The height is added to the current top padding, so each call adds it again.
            topBar.setPadding(topBar.getPaddingLeft(),
                    topBar.getPaddingTop() + DeviceUtils.getStatusBarHeight(activity),
                    topBar.getPaddingRight(), topBar.getPaddingBottom());
        }
    }
}
