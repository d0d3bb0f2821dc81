/*
 * Animation listener that acts only at the end: when the close animation finishes, it calls
 * dismiss on the held dialog, so the dialog stays visible while the animation plays.
 */
package app.ads.ui;

import android.view.animation.Animation;

/**
 * Dismisses the find-book dialog once the close button's shrink has finished.
 */
public class CloseAnimationListener implements Animation.AnimationListener {
    public final FindBookDialog dialog;

    public CloseAnimationListener(FindBookDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.dismiss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
