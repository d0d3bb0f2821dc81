/*
 * Deferred task that asks the activity to request book detail for the stored integer when a
 * handler or view runs it.
 */
package app.bookdetail;

import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

public class PositionRunnable implements Runnable {
    public final BookDetailActivity activity;
    public final int position;

    public PositionRunnable(BookDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        BookDetailActivity.callRequestBookDetail(activity, position);
    }
}
