/*
 * On each animation frame, recolors the read-time view with the gradient color for the animation's
 * progress fraction and the view's isBack flag. The view is redrawn only while its circular
 * progress is shown.
 */
package app.readtime.timer;

import android.animation.ValueAnimator;

import com.garbevia.freebook.ui.main.bookView.readTime.ReadTimeView;

public class ReadTimeViewFractionListener implements ValueAnimator.AnimatorUpdateListener {
    public final ReadTimeView readTimeView;

    public ReadTimeViewFractionListener(ReadTimeView readTimeView) {
        this.readTimeView = readTimeView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedFraction runs from 0 to 1 within the current repeat and is passed together
        // with the view's isBack flag.
        ReadTimeView.setTintColor(readTimeView, readTimeView.getGradientColor(animation.getAnimatedFraction(), ReadTimeView.getIsBack(readTimeView)));

        // 如果显示进度圈，则重绘
        if (ReadTimeView.getIsShowCicleProgress(readTimeView)) {
            readTimeView.invalidate();
        }
    }
}
