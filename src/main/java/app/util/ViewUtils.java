/*
 * Static view helpers that read sizes and colors from resources and apply them to views.
 */
package app.util;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 视图工具类
 */
public class ViewUtils {

    /**
     * Sizes a placeholder view to the status bar's height, for screens drawn under the status bar.
     */
    public static void setViewHeightToStatusBar(View view, Context context) {
        // The view must already have layout params, as an inflated child does; null params would
        // throw here.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = DeviceUtils.getStatusBarHeight(context);
        view.setLayoutParams(lp);
    }

    /**
     * The dimension in pixels, unrounded; callers cast it for layout params.
     */
    public static float getDimension(Context context, @DimenRes int dimenId) {
        // A cast drops the fraction, e.g. 10.5 px becomes 10.
        return context.getResources().getDimension(dimenId);
    }

    public static void setTextColor(Context context, @ColorRes int colorId, TextView textView) {
        textView.setTextColor(context.getResources().getColor(colorId));
    }
}
