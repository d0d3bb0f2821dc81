/*
 * Runs when SignInCompleteDialog's entry scale animation ends: it starts the ad frame animation,
 * then schedules the close button to appear two seconds later through ShowCloseRunnable.
 */
package app.signin.dialog;

import android.view.animation.Animation;

public class ShowEndListener implements Animation.AnimationListener {
    public final SignInCompleteDialog dialog;

    public ShowEndListener(SignInCompleteDialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        dialog.startAdAnimation();
        SignInCompleteDialog.showCloseButtonLater(dialog);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
