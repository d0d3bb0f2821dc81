/*
 * Each colour is chosen by NightModeUtil.isNightMode at call time, so a Drawable already built
 * keeps its skin until it is fetched again. The context parameters are not read.
 */
package jb.activity.mbook.business.setting.skin;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import jb.activity.mbook.utils.NightModeUtil;

/**
 * Colours of the two skins, day and night; night mode picks the night skin.
 */
public class SkinManager {

    public static int getTopBarColor(Context context) {
        return NightModeUtil.isNightMode() ? 0xFF1D1E1E : 0xFF099CF0;
    }

    public static Drawable getTopBarBackground(Context context) {
        // A new ColorDrawable on each call, so one caller's changes to it do not reach another's.
        return new ColorDrawable(getTopBarColor(context));
    }

    public static int getTopBarTextColor(Context context) {
        return NightModeUtil.isNightMode() ? 0xFF8C8C8C : 0xFFFFFFFF;
    }

    /**
     * The banner behind the read experience figures: the day skin's blue gradient, or a dark one
     * at night.
     */
    public static Drawable getReadExperienceBackground(Context context) {
        int[] colors = NightModeUtil.isNightMode()
                ? new int[] {0xFF2B2C2C, 0xFF1D1E1E}
                : new int[] {0xFF099CF0, 0xFF00A6CA};
        // TR_BL runs from the first colour at the top-right corner to the second at the
        // bottom-left.
        return new GradientDrawable(GradientDrawable.Orientation.TR_BL, colors);
    }
}
