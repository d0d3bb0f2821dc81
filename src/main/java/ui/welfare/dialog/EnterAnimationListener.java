/*
 * Every callback body is empty, so the start, end and repeats of the scale-in trigger nothing; the
 * listener only holds the WelfareDialog given at construction.
 */
package ui.welfare.dialog;

import android.view.animation.Animation;

/**
 * Enter-scale listener of the welfare dialog. Its buttons are live from the start, so nothing
 * waits for the scale-in to end.
 */
public class EnterAnimationListener implements Animation.AnimationListener {
    public final WelfareDialog welfareDialog;

    public EnterAnimationListener(WelfareDialog welfareDialog) {
        this.welfareDialog = welfareDialog;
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
