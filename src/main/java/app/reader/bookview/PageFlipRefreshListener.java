/*
 * When a chapter becomes ready, refreshes the current, previous and next pages in that order. Each
 * page whose data is a GroupItem is bound to the recommend manager and then redrawn. Pages holding
 * other data are updated but not redrawn here.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.model.GroupItem;
import app.cache.callback.ChapterListener;

public class PageFlipRefreshListener implements ChapterListener {

    public final BookViewActivity activity;

    public PageFlipRefreshListener(BookViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChapterReady() {
        activity.pageManager.updateCurrentPage();

        // load current page
        if (activity.pageManager.getCurrentPageData() instanceof GroupItem) {
            // Each page is bound before its own draw call. The three pages use different draw
            // methods: drawCurrent, updatePrePageDraw and checkAndDraw.
            activity.recommendManager.bindItem((GroupItem) activity.pageManager.getCurrentPageData());
            activity.pageManager.drawCurrent();
        }

        // load prev page
        activity.pageManager.updatePrePage();
        if (activity.pageManager.getPrePageData() instanceof GroupItem) {
            activity.recommendManager.bindItem((GroupItem) activity.pageManager.getPrePageData());
            activity.pageManager.updatePrePageDraw();
        }

        // load next page
        activity.pageManager.updateNextPage();
        if (activity.pageManager.getNextPageData() instanceof GroupItem) {
            activity.recommendManager.bindItem((GroupItem) activity.pageManager.getNextPageData());
            activity.pageManager.checkAndDraw();
        }
    }


}
