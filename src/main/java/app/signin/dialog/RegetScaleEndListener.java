/*
 * Keeps a RegetItemView's scale-and-rotate set looping. Instead of holding the set, it fetches the
 * item's current one at each end, so once the item's field is null the restart is skipped.
 */
package app.signin.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RegetScaleEndListener extends AnimatorListenerAdapter {
    public final RegetItemView item;


    public RegetScaleEndListener(RegetItemView item) { this.item = item; }


    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }


    // Restarts the set so the animation loops.
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (RegetItemView.getScaleAnimSet(item) != null)
            RegetItemView.getScaleAnimSet(item).start();
    }
}
