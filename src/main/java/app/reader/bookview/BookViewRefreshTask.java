/*
 * Runnable that, when run, asks the activity's page manager to rebuild its pages; it can be posted
 * to a handler or view to defer the refresh.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class BookViewRefreshTask implements Runnable {

    public final BookViewActivity activity;

    public BookViewRefreshTask(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pageManager.refreshPages();
    }

}
