/*
 * Drives the top margin of the classify title bar from a ValueAnimator, one frame at a time.
 */
package classify.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

public class ClassifyMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ClassifyActivity activity;
    public ClassifyMarginUpdateListener(ClassifyActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

            //获取改变后的值
        int distance = (int) animation.getAnimatedValue();

            //设置view的topMargin属性

        ((ViewGroup.MarginLayoutParams)activity.binding.classifyTitle.getRoot().getLayoutParams()).topMargin = distance;
            //刷新view

        activity.binding.classifyTitle.getRoot().requestLayout();

    }
}
