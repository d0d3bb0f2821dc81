/*
 * Scrolls the chapter list to match the vertical seek bar as it is dragged, treating the bar's
 * progress as a percentage and turning it into an item position.
 */
package app.book.catalogue;

import android.support.v7.widget.LinearLayoutManager;

import com.garbevia.freebook.ui.main.bookView.MyVericalSeekBar;
import com.garbevia.freebook.ui.main.bookdetail.bookcategory.BookCategoryActivity;

public class CatalogueSeekBarListener implements MyVericalSeekBar.OnSeekBarChangeListener {

    public final BookCategoryActivity activity;

    public CatalogueSeekBarListener(BookCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(MyVericalSeekBar seekBar, int progress) {
        int totalCount = BookCategoryActivity.getDataBinding(activity).categoryList.getAdapter().getItemCount();
        LinearLayoutManager layoutManager = (LinearLayoutManager) BookCategoryActivity.getLayoutBinding(activity).categoryList.getLayoutManager();
        // The target scales the progress over the item count minus the visible rows plus two. With
        // 100 items, 12 visible rows and progress 50, (100 - 12 + 2) * 0.5 gives position 45.
        int scrollToPosition = (int) ((totalCount - layoutManager.getChildCount() + 2) * (progress * 1.0f / 100 * 1.0f));

        BookCategoryActivity.getViewBinding(activity).categoryList.scrollToPosition(scrollToPosition);
        // Scrolling with offset 0 puts the target item at the top edge, rather than only bringing
        // it into view.
        layoutManager.scrollToPositionWithOffset(scrollToPosition, 0);
    }

    @Override
    public void onStartTrackingTouch(MyVericalSeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(MyVericalSeekBar seekBar) {}

}
