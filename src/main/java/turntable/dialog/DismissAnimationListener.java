/*
 * Closes TurnTableDialog when an animation it listens to ends, so the dialog stays on screen while
 * its exit animation plays. The start and repeat callbacks do nothing.
 */
package turntable.dialog;

import android.view.animation.Animation;

public class DismissAnimationListener implements Animation.AnimationListener {
    public final TurnTableDialog dialog;

    public DismissAnimationListener(TurnTableDialog dialog) {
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
