/*
 * Colors the status bar by making it translucent and placing a colored StatusBarView at the top of
 * the window's decor view.
 */
package ui.statusbar;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class TintStatusBar implements StatusBarStrategy {

    public static final String STATUS_BAR_TAG = "ghStatusBarView";

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void applyColor(Window window, int color) {
        // use translucent status bar first.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
        // Looking the view up by tag means repeated calls reuse one view and only change its
        // color.
        View statusBarTintView = decorViewGroup.findViewWithTag(STATUS_BAR_TAG);
        if (statusBarTintView == null) {
            statusBarTintView =  new StatusBarView(window.getContext());
            statusBarTintView.setTag(STATUS_BAR_TAG);
            // WRAP_CONTENT resolves to the status bar height, because StatusBarView.onMeasure
            // always reports that height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.TOP;
            statusBarTintView.setLayoutParams(lp);
            decorViewGroup.addView(statusBarTintView);
        }
        statusBarTintView.setBackgroundColor(color);
        StatusBarUtil.setTinted(window, true);
    }
}
