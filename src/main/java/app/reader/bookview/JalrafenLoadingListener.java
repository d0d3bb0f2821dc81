package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

/**
 * Forwards the jalrafen view model's loading signal to the reader's loading display.
 */
public class JalrafenLoadingListener implements JalrafenViewModel.LoadingView {

    public final BookViewActivity activity;

    public JalrafenLoadingListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showLoading() {
        activity.showLoading();
    }
}
