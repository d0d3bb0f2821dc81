/*
 * Dismisses the welfare dialog when an animation it listens to ends; start and repeat events are
 * ignored, so dismissal waits for the whole animation.
 */
package ui.welfare.dialog;

import android.view.animation.Animation;

public class DismissAnimationListener implements Animation.AnimationListener {
    public final WelfareDialog welfareDialog;

    public DismissAnimationListener(WelfareDialog welfareDialog) {
        this.welfareDialog = welfareDialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        welfareDialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
