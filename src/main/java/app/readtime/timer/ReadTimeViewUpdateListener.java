/*
 * On each animation frame, stores the animated value as the read-time view's angle. The view is
 * redrawn only while the circular progress is shown, so a hidden circle causes no redraws.
 */
package app.readtime.timer;

import android.animation.ValueAnimator;

import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;

public class ReadTimeViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadTimeView readTimeView;

    public ReadTimeViewUpdateListener(ReadTimeView readTimeView) {
        this.readTimeView = readTimeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce float values, for example one built with
        // ValueAnimator.ofFloat, because an int animator would fail this cast.
        float angle = (float) animation.getAnimatedValue();
        ReadTimeView.setAngle(readTimeView, angle);

        // 如果显示进度圈，则重绘
        if (ReadTimeView.getIsShowCicleProgress(readTimeView)) {
            readTimeView.invalidate();
        }
    }
}
