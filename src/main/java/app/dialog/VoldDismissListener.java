package app.dialog;

import android.view.animation.Animation;

/**
 * Animation listener that dismisses its CommonVoldDialog once the exit scale animation ends. It
 * ignores start and repeat events.
 */
public class VoldDismissListener implements Animation.AnimationListener {
    public final CommonVoldDialog dialog;

    public VoldDismissListener(CommonVoldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs after the main layout has scaled down to zero.
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
