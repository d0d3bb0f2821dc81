/*
 * One listener per option view, fixed at creation with its row and option id. It forwards each
 * click to ClassifyActivity.onOptionChosen together with the clicked view.
 */
package classify.listeners;

import android.view.View;

import com.garbevia.freebook.ui.main.classify.ClassifyActivity;

/**
 * Click handler of one status or word-count option of the filter bar; id 0 stands for 全部.
 */
public class ClassifyOptionClickListener implements View.OnClickListener {
    final ClassifyActivity activity;
    /**
     * true for the status row, false for the word-count row.
     */
    final boolean status;
    final int id;

    public ClassifyOptionClickListener(ClassifyActivity activity, boolean status, int id) {
        this.activity = activity;
        this.status = status;
        this.id = id;
    }

    @Override
    public void onClick(View v) {
        activity.onOptionChosen(v, status, id);
    }
}
