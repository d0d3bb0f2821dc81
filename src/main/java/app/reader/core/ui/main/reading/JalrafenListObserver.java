/*
 * Receives each new server shelf list from the observed lifecycle value and hands it to the
 * activity's jalrafenViewModel through syncLocalBooks.
 */
package app.reader.core.ui.main.reading;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import java.util.List;

/**
 * Keeps the local shelf in step with the shelf list from the server, so the exit check finds a
 * book that was added to the shelf elsewhere.
 */
public class JalrafenListObserver implements Observer<List<JalrafenResponseBody.BookListBean>> {

    public final BookViewActivity activity;

    public JalrafenListObserver(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable List<JalrafenResponseBody.BookListBean> books) {
        // A null list, or a view model not yet set, is skipped; an empty list is still passed on.
        if (books != null && activity.jalrafenViewModel != null) {
            activity.jalrafenViewModel.syncLocalBooks(books);
        }
    }
}
