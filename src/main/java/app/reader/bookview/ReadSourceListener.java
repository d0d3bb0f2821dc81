/*
 * When the read source notifier fires, asks the activity's view model to handle the read record.
 * It passes along the page manager and the activity.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import app.reader.core.notify.ReadNotifier;

public class ReadSourceListener implements ReadNotifier.Listener {

    public final BookViewActivity activity;

    public ReadSourceListener(BookViewActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onReadSourceChanged() {
        activity.viewModel.handleReadRecord(activity.pageManager, activity);
    }
}
