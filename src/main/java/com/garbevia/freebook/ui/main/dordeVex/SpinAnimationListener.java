/*
 * Bridges the wheel's RotateAnimation back to the activity: the prize amount is fixed when the
 * spin starts and handed to showPrize when the animation ends.
 */
package com.garbevia.freebook.ui.main.dordeVex;

import android.view.animation.Animation;

/**
 * Shows the prize once the turntable has stopped.
 */
public class SpinAnimationListener implements Animation.AnimationListener {

    public final DordeVexActivity activity;
    public final int money;

    public SpinAnimationListener(DordeVexActivity activity, int money) {
        this.activity = activity;
        this.money = money;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This is also what frees the wheel for the next tap.
        activity.showPrize(money);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
