/*
 * Relays the end of an animation on the classify screen to ClassifyActivity.onTopAnimationEnd;
 * start does nothing, and cancel and repeat fall through to the adapter's empty defaults.
 */
package classify.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

public class ClassifyAnimatorListener extends AnimatorListenerAdapter {
    final ClassifyActivity activity;
    public ClassifyAnimatorListener(ClassifyActivity activity){
        this.activity = activity;

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * A cancelled Animator also gets onAnimationEnd after onAnimationCancel, so the activity hook
     * runs on cancel too.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        activity.onTopAnimationEnd();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
    }
}
