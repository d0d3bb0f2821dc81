/*
 * Runs on the book view's UI thread after PageRefreshPoster posts it. It refreshes the current,
 * previous and next pages in order and redraws each one whose data is an ImageItem, reaching the
 * page manager through the poster's activity. PageFlipRefreshListener follows the same steps for
 * GroupItem pages.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.model.ImageItem;

public class RefreshPageTask implements Runnable {

    public final PageRefreshPoster poster;

    public RefreshPageTask(PageRefreshPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        poster.activity.pageManager.updateCurrentPage();
        if (poster.activity.pageManager.getCurrentPageData() instanceof ImageItem) {
            poster.activity.pageManager.drawCurrent();
        }
        poster.activity.pageManager.updatePrePage();
        if (poster.activity.pageManager.getPrePageData() instanceof ImageItem) {
            poster.activity.pageManager.updatePrePageDraw();
        }
        poster.activity.pageManager.updateNextPage();
        if (poster.activity.pageManager.getNextPageData() instanceof ImageItem) {
            poster.activity.pageManager.checkAndDraw();
        }
    }

}
