/*
 * Turns each repeat of the read-time animation into an onTimeUp call on the view's callback, and
 * sends nothing while no callback is set. The end of the last cycle triggers onAnimationEnd, which
 * does nothing, so it sends no onTimeUp; start and cancel are ignored too.
 */
package app.readtime.timer;

import android.animation.Animator;

import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;

public class ReadTimeViewRepeatListener implements Animator.AnimatorListener {
    public final ReadTimeView readTimeView;

    public ReadTimeViewRepeatListener(ReadTimeView readTimeView) {
        this.readTimeView = readTimeView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        if (ReadTimeView.getReadTimeCallBack(readTimeView) != null) {
            ReadTimeView.getReadTimeCallBack(readTimeView).onTimeUp();
        }
    }
}
