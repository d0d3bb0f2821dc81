/*
 * Progress listener for the book view whose onProgress does nothing, so progress reports passed to
 * it have no effect on the screen.
 */
package app.reader.bookview;

import app.cache.callback.ProgressListener;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class BookViewStateListenerStub implements ProgressListener {

    public final BookViewActivity activity;

    public BookViewStateListenerStub(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress() {
    }

}
