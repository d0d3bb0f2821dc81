/*
 * Keeps a RegetItemView's head-bounce set looping; it reads the item's current set at each end and
 * skips the restart once that field is null.
 */
package app.signin.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RegetTranslateEndListener extends AnimatorListenerAdapter {
    public final RegetItemView item;


    public RegetTranslateEndListener(RegetItemView item) { this.item = item; }


    // Restarts the set so the animation loops.
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (RegetItemView.getTranslateAnimSet(item) != null)
            RegetItemView.getTranslateAnimSet(item).start();
    }
}
