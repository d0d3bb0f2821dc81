/*
 * Dismisses the given first-enter dialog when its attached animation ends, so
 * FirstEnterDialog.exit closes only after the shrink finishes.
 */
package app.signin.dialog;

import android.view.animation.Animation;

public class FirstEnterDismissListener implements Animation.AnimationListener {
    public final FirstEnterDialog dialog;


    public FirstEnterDismissListener(FirstEnterDialog dialog) { this.dialog = dialog; }


    @Override
    public void onAnimationStart(Animation animation) { }


    @Override
    public void onAnimationEnd(Animation animation) { dialog.dismiss(); }


    @Override
    public void onAnimationRepeat(Animation animation) { }
}
