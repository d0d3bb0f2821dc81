package app.dialog;

import android.view.animation.Animation;

/**
 * Animation listener that dismisses its ConfirmDialog once the exit scale animation finishes. It
 * ignores start and repeat events.
 */
public class ConfirmDismissListener implements Animation.AnimationListener {
    public final ConfirmDialog dialog;

    public ConfirmDismissListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs after the main layout has shrunk to zero.
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
