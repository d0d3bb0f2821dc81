/*
 * All three callbacks are empty, so the start, end and repeats of the scale-in trigger nothing
 * here; the listener only holds the TurnTableDialog given to it.
 */
package turntable.dialog;

import android.view.animation.Animation;

/**
 * Enter-scale listener of the turntable reward dialog. The "I know" button is live from the
 * start, so nothing waits for the scale-in to end.
 */
public class EnterAnimationListener implements Animation.AnimationListener {
    public final TurnTableDialog dialog;

    public EnterAnimationListener(TurnTableDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
