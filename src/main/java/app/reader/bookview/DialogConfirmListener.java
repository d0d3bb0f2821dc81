/*
 * Reacts to the two buttons of the dialog shown when leaving the reader. Both buttons close and
 * clear the activity's backConfirmDialog and set exitDirectly to true. Exit then replays the back
 * press. Confirm instead sends this book's id to the jalrafen view model's update request.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.core.dialog.AddJalrafenDialog;

import java.util.ArrayList;
import java.util.List;

public class DialogConfirmListener implements AddJalrafenDialog.ConfirmListener {

    public final BookViewActivity activity;
    public final String id;

    public DialogConfirmListener(BookViewActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onDialogExit() {
        // The null check turns a second call, or a call after the dialog is gone, into a no-op for
        // the dismissal.
        if (activity.backConfirmDialog != null) {
            activity.backConfirmDialog.dismiss();
            activity.backConfirmDialog = null;
        }
        // exitDirectly is set before onBackPressed runs, so the activity already sees the new
        // value when it handles the press.
        activity.exitDirectly = true;
        activity.onBackPressed();
    }

    @Override
    public void onDialogConfirm() {
        if (activity.backConfirmDialog != null) {
            activity.backConfirmDialog.dismiss();
            activity.backConfirmDialog = null;
        }
        activity.exitDirectly = true;
        // The update request takes a list, so the single id is wrapped in a one-element list.
        List<String> books = new ArrayList<>();
        books.add(id);
        activity.jalrafenViewModel.requestUpdateBooks(books, activity);
    }
}
