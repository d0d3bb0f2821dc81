/*
 * Flips the read-time view's isBack flag at every repeat of its animation, so the flag alternates
 * on successive cycles. The fraction listener passes that flag to getGradientColor, and the other
 * listener methods do nothing.
 */
package app.readtime.timer;

import android.animation.Animator;

import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;

public class ReadTimeViewToggleListener implements Animator.AnimatorListener {

    public final ReadTimeView readTimeView;

    public ReadTimeViewToggleListener(ReadTimeView readTimeView) {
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
        // 在重复时，切换动画方向（反向或正向）
        if (ReadTimeView.getIsBack(readTimeView)) {
            ReadTimeView.setIsBack(readTimeView, false);
        } else {
            ReadTimeView.setIsBack(readTimeView, true);
        }
    }
}
