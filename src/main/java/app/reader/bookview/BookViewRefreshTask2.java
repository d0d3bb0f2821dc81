/*
 * Runnable that asks the activity's page manager to refresh its pages whenever it is posted or
 * run; it holds only the activity it was given.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class BookViewRefreshTask2 implements Runnable {


    public final BookViewActivity bookViewActivity;

    public BookViewRefreshTask2(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void run() {
        bookViewActivity.pageManager.refreshPages();
    }
}
