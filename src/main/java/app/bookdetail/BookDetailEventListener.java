/*
 * Listens for REQUEST_BOOK_DETAIL events and reloads the activity for the book id the event
 * carries. Null values and all other event codes are ignored.
 */
package app.bookdetail;

import app.observer.EventCodes;
import app.observer.EventListener;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;

public class BookDetailEventListener implements EventListener {
    public final BookDetailActivity activity;

    public BookDetailEventListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int eventCode, Object value) {
        if (eventCode == EventCodes.REQUEST_BOOK_DETAIL) {
            if (value != null) {
                // The value must be a String holding a decimal integer; any other type fails this
                // cast, and a non-numeric string fails in Integer.valueOf.
                String pt = (String) value;
                BookDetailActivity.callRequestBookDetail(activity, Integer.valueOf(pt));
            }
        }
    }
}
