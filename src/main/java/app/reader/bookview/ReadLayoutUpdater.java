/*
 * Runnable that rebuilds the reader's previous, current and next pages and binds a recommendation
 * view to each page whose data is a GroupItem. It first calls retainItems(null) on the recommend
 * manager, then updates each page in turn and binds its GroupItem through bindRecommendPage. At
 * the end it redraws just one page, checked in the order current, previous, next. Nothing is
 * redrawn when no page holds a GroupItem.
 */
package app.reader.bookview;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.ActivityReadviewBinding;
import app.reader.model.GroupItem;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ReadLayoutUpdater implements Runnable {


    public final BookViewActivity bookViewActivity;

    public ReadLayoutUpdater(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void run() {

        bookViewActivity.recommendManager.retainItems(null);
        bookViewActivity.pageManager.updatePrePage();
        // Each flag records whether that page's data is a GroupItem; the assignments inside the if
        // conditions keep this result for the redraw choice below.
        boolean handledPre, handledCurrent, handledNext;
        if (handledPre = bookViewActivity.pageManager.getPrePageData() instanceof GroupItem) {
            bookViewActivity.bindRecommendPage((GroupItem) bookViewActivity.pageManager.getPrePageData());
        }
        bookViewActivity.pageManager.updateCurrentPage();
        if (handledCurrent = bookViewActivity.pageManager.getCurrentPageData() instanceof GroupItem) {
            bookViewActivity.bindRecommendPage((GroupItem) bookViewActivity.pageManager.getCurrentPageData());
        }

        bookViewActivity.pageManager.updateNextPage();
        if (handledNext = bookViewActivity.pageManager.getNextPageData() instanceof GroupItem) {
            bookViewActivity.bindRecommendPage((GroupItem) bookViewActivity.pageManager.getNextPageData());
        }


        if ((handledPre || handledCurrent || handledNext)) {

            // Example: if only the next page holds a GroupItem, the first two flags are false and
            // checkAndDraw runs; if all three do, only the current-page branch runs.
            if (handledCurrent) {
                // show the ad view of the current page and place it at the top of its bounds,
                // reusing the layout params of the bottom bar
                bookViewActivity.recommendManager.getItemFor((GroupItem) bookViewActivity.pageManager.getCurrentPageData()).getView().setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bookViewActivity.binding.bottomBinding.getRoot().getLayoutParams();
                bottomParams.gravity = Gravity.TOP;
                bottomParams.topMargin = ((GroupItem) bookViewActivity.pageManager.getCurrentPageData()).getBounds().top;

                if (bookViewActivity.recommendManager.getItemFor((GroupItem) bookViewActivity.pageManager.getCurrentPageData()).getView()!=null){
                    bookViewActivity.recommendManager.getItemFor((GroupItem) bookViewActivity.pageManager.getCurrentPageData()).getView().setLayoutParams(bottomParams);
                }
                // The current page is redrawn only after the view's visibility and layout params
                // have been set.
                bookViewActivity.pageManager.drawCurrent();
            } else if (handledPre) {
                bookViewActivity.pageManager.updatePrePageDraw();
            } else if (handledNext) {
                bookViewActivity.pageManager.checkAndDraw();
            }
        }
    }
}
