/*
 * Scrolls the activity's chapter list to follow a vertical seek bar, treating the bar's progress
 * as a percentage of the list.
 */
package app.reader.bookview;

import android.support.v7.widget.LinearLayoutManager;

import app.databinding.ActivityReadviewBinding;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar;

public class SeekBarScrollListener implements MyVericalSeekBar.OnSeekBarChangeListener {

    public final BookViewActivity activity;

    public SeekBarScrollListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(MyVericalSeekBar seekBar, int progress) {
        int totalCount = activity.binding.chapterList.
                getAdapter().getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) activity.binding.
                chapterList.getLayoutManager();
        // Positions are spread over the items beyond one screenful, plus two. With 100 items and
        // 10 attached children, size is 90, and progress 50 gives (int)(0.5 * 92) = 46.
        int size = totalCount - layoutManager.getChildCount();
        int scrollPosition = (int) (1f
                * progress / 100 * (size + 2));
        activity.binding.chapterList.scrollToPosition(scrollPosition);
        // Offset 0 puts the target item at the top edge instead of only bringing it into view.
        layoutManager.scrollToPositionWithOffset(scrollPosition, 0);
    }

    @Override
    public void onStartTrackingTouch(MyVericalSeekBar myVericalSeekBar) {
    }

    @Override
    public void onStopTrackingTouch(MyVericalSeekBar myVericalSeekBar) {
    }
}
