/*
 * Animation listener that dismisses the given SignInDialog when an animation finishes, so a
 * closing animation can play out before the window goes away; start and repeat events are ignored.
 */
package app.signin.dialog;

import android.view.animation.Animation;

public class OwnerDismissListener implements Animation.AnimationListener {
    public final SignInDialog dialog;

    public OwnerDismissListener(SignInDialog dialog) {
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
