/*
 * Night mode is read from ReadSettings on every call instead of being cached, and updateMask adds
 * or removes one mask view owned by the caller on the activity's decor view to match it. Calling
 * updateMask again after the setting changes is what keeps a screen in step.
 */
package jb.activity.mbook.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import app.reader.ReadSettings;

/**
 * Night mode follows the reader's night background: while it is chosen, screens are dimmed by a
 * dark mask laid over their whole window.
 */
public class NightModeUtil {

    public static boolean isNightMode() {
        return ReadSettings.getInstance().getBgType() == ReadSettings.BG_TYPE_3;
    }

    /**
     * Adds the mask over the activity's window in night mode and removes it otherwise. With fade
     * set, a newly added mask fades in.
     */
    public static void updateMask(Activity activity, View maskView, boolean fade) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (isNightMode()) {
            // A mask that already has a parent is left alone, so repeat calls neither add it twice
            // nor restart the fade.
            if (maskView.getParent() == null) {
                decor.addView(maskView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (fade) {
                    AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                    animation.setDuration(300);
                    maskView.startAnimation(animation);
                }
            }
        } else if (maskView.getParent() == decor) {
            decor.removeView(maskView);
        }
    }
}
