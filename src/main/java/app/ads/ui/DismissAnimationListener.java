/*
 * Dismisses the given SexPickerDialog when the animation it listens to ends; the start and repeat
 * callbacks do nothing.
 */
package app.ads.ui;

import android.view.animation.Animation;

public class DismissAnimationListener implements Animation.AnimationListener {
    public final SexPickerDialog dialog;

    public DismissAnimationListener(SexPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        // Dismissing only at the end lets the slide-out animation play fully before the window
        // goes away.
        this.dialog.dismiss();
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation animation) {
    }
}
