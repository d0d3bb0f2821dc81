package app.reader.bookview;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.ActivityReadviewBinding;
import app.reader.model.GroupItem;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Rebuilds the previous, current and next pages and places the native ad view for whichever holds
 * a GroupItem.
 */
public class ReadLayoutUpdater implements Runnable {


    public final BookViewActivity bookViewActivity;

    public ReadLayoutUpdater(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void run() {

        BookViewActivity.getNativeAdManager(bookViewActivity).retainItems(null);
        BookViewActivity.getPageFactory(bookViewActivity).updatePrePage();
        // Each flag records whether that page's data is a GroupItem after its update.
        boolean handledPre, handledCurrent, handledNext;
        // Each page is updated before its data is read, so the check sees the new data.
        if (handledPre = BookViewActivity.getPageFactory(bookViewActivity).getPrePageData() instanceof GroupItem) {
            BookViewActivity.handleGroupItem(bookViewActivity, (GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getPrePageData());
        }
        BookViewActivity.getPageFactory(bookViewActivity).updateCurrentPage();
        if (handledCurrent = BookViewActivity.getPageFactory(bookViewActivity).getCurrentPageData() instanceof GroupItem) {
            BookViewActivity.handleGroupItem(bookViewActivity, (GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getCurrentPageData());
        }

        BookViewActivity.getPageFactory(bookViewActivity).updateNextPage();
        if (handledNext = BookViewActivity.getPageFactory(bookViewActivity).getNextPageData() instanceof GroupItem) {
            BookViewActivity.handleGroupItem(bookViewActivity, (GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getNextPageData());
        }


        // Nothing is redrawn here when no page holds a GroupItem.
        if ((handledPre || handledCurrent || handledNext)) {

            // The current page takes priority over the previous one, then the next. Only one
            // redraw path runs.
            if (handledCurrent) {
                // show the ad view of the current page and place it at the top of its bounds,
                // reusing the layout params of the bottom bar
                BookViewActivity.getNativeAdManager(bookViewActivity).getItemFor((GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getCurrentPageData()).getItemView().setVisibility(View.VISIBLE);
                // This is the bottom bar's own params object, so the bottom bar root gets the same
                // gravity and margin.
                FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) ((ActivityReadviewBinding) BookViewActivity.getBindingForBottom(bookViewActivity)).bottomBinding.getRoot().getLayoutParams();
                bottomParams.gravity = Gravity.TOP;
                // The ad view's top lines up with the GroupItem bounds. For example, bounds.top
                // 600 gives a top margin of 600.
                bottomParams.topMargin = ((GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getCurrentPageData()).getBounds().top;

                if (BookViewActivity.getNativeAdManager(bookViewActivity).getItemFor((GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getCurrentPageData()).getItemView()!=null){
                    BookViewActivity.getNativeAdManager(bookViewActivity).getItemFor((GroupItem) BookViewActivity.getPageFactory(bookViewActivity).getCurrentPageData()).getItemView().setLayoutParams(bottomParams);
                }
                BookViewActivity.getPageFactory(bookViewActivity).drawCurrent();
            } else if (handledPre) {
                BookViewActivity.getPageFactory(bookViewActivity).updatePrePageDraw();
            } else if (handledNext) {
                BookViewActivity.getPageFactory(bookViewActivity).checkAndDraw();
            }
        }
    }
}
