/*
 * Animation listener that dismisses the given SignInCompleteDialog once an animation ends; exit()
 * attaches it to the dialog's shrink animation, so the window closes only after the shrink
 * finishes.
 */
package app.signin.dialog;

import android.view.animation.Animation;

public class HideEndListener implements Animation.AnimationListener {
    public final SignInCompleteDialog dialog;

    public HideEndListener(SignInCompleteDialog dialog){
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
