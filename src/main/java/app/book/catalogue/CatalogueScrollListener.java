/*
 * Keeps the category screen's vertical seek bar in step with how far the chapter list has been
 * scrolled. On each scroll event, once the catalogue data has loaded, it divides the list's
 * current vertical offset by its scrollable extent. It then passes that fraction to the seek bar.
 * CatalogueSeekBarListener handles the opposite direction, from bar to list.
 */
package app.book.catalogue;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;
import com.garbevia.freebook.ui.main.bookdetail.bookcategory.BookCategoryActivity;

public class CatalogueScrollListener extends RecyclerView.OnScrollListener {

    public final BookCategoryActivity activity;

    public CatalogueScrollListener(BookCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        ReadViewViewModel model = (ReadViewViewModel) BookCategoryActivity.getViewModel(activity);
        // Scroll events that arrive before the catalogue data leave the seek bar unchanged.
        if (model.getCatalogueData().getValue().data != null) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int first = recyclerView.getChildAdapterPosition(layoutManager.getChildAt(1));
            int count = ((ReadViewViewModel) BookCategoryActivity.getCatalogueViewModel(activity))
                    .getCatalogueData().getValue().data.getData().getDirs().size();
            int base = count - (layoutManager.getChildCount() - 1);
            float visibleRatio = first * 1.0f / base * 1.0f;
            if (visibleRatio > 1) visibleRatio = 1;
            if (visibleRatio < 0) visibleRatio = -1;
            else if (visibleRatio == 0) visibleRatio = 0;
            else visibleRatio = 1;
            float totalOffset = recyclerView.computeVerticalScrollOffset() * 1.0f;
            // The scrollable extent is the full content height minus the visible height. With a
            // range of 3000, a height of 1000 and an offset of 500, the ratio is 500 / 2000 =
            // 0.25.
            float totalRange = (recyclerView.computeVerticalScrollRange() - recyclerView.getHeight()) * 1.0f;
            float scrollRatio = totalOffset / totalRange;
            scrollRatio *= 1.0f;
            BookCategoryActivity.getBaseBinding(activity).verticalSeekBar.setRatio(scrollRatio);
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

}
