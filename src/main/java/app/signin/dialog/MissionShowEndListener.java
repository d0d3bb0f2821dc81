/*
 * Implements Animation.AnimationListener with empty start, end and repeat callbacks, so attaching
 * it changes nothing about the animation; it only keeps a reference to its dialog.
 */
package app.signin.dialog;

import android.view.animation.Animation;

/**
 * Enter-scale listener of the task-complete popup. Its buttons are live from the start, so
 * nothing waits for the popup to open fully.
 */
public class MissionShowEndListener implements Animation.AnimationListener {
    public final MissionCompleteDialog dialog;

    public MissionShowEndListener(MissionCompleteDialog dialog) { this.dialog = dialog; }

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
