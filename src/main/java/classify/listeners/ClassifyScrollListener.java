/*
 * Starts the activity's top animation to hide the classify title the first time the list scrolls
 * toward later items while the title is visible and the activity is active.
 */
package classify.listeners;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

public class ClassifyScrollListener extends RecyclerView.OnScrollListener {
    final ClassifyActivity activity;
    public ClassifyScrollListener(ClassifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {// 向下滚动
            if (activity.binding.classifyTitle.getRoot().getVisibility() == View.VISIBLE && activity.isActive) {
                // isActive is cleared first, so further scroll events do not start the animation
                // again until it is set true.
                activity.setIsActive(false);
                // getDimension gives pixels and the int cast truncates, so 262.5 px is passed as
                // -262.
                activity. topAnimation(0, - (int) activity.getResources().getDimension(R.dimen.dp_100), 1, 0);
            }
        }
    }
}
