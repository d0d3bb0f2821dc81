/*
 * Moves the underline's right end while a ValueAnimator runs. Each frame's animated float becomes
 * the view's endX, followed by a layout request and a redraw.
 */
package app.rank.view;

import android.animation.ValueAnimator;

public class UnderLineAnimationListener implements ValueAnimator.AnimatorUpdateListener{

    public final UnderLineView view;

    public UnderLineAnimationListener(UnderLineView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast expects the animator to produce Float values, as ValueAnimator.ofFloat does.
        float value = (float) animation.getAnimatedValue();
        view.endX = value;
        view.requestLayout();
        view.invalidate();
    }
}
