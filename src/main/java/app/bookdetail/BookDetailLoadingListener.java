/*
 * Adapts the activity to the loading-view callback declared by JalrafenViewModel, so that view
 * model can make the book detail screen show its loading indicator.
 */
package app.bookdetail;

import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

public class BookDetailLoadingListener implements JalrafenViewModel.LoadingView {
    public final BookDetailActivity activity;

    public BookDetailLoadingListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
        BookDetailActivity.showLoadingOnActivity(activity);
    }
}
