/*
 * Scroll listener that turns each page-position change into a chapter request on the reader view
 * model. It passes the position, the direction flag and the activity itself.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.api.ScrollListener;

public class PageChangeListener implements ScrollListener {
    public final BookViewActivity bookViewActivity;

    public PageChangeListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void onScrollChanged(int position, boolean next) {
        bookViewActivity.viewModel.requestChapter(
                position,
                next,
                bookViewActivity
        );
    }
}
