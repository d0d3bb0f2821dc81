/*
 * Cancel handler for the reading ad dialog: it dismisses the host's popupDialog and nulls the
 * field, so the host can tell that no dialog is showing; confirm does nothing.
 */
package app.reader.bookview;

import app.ads.ui.ReadAdDialog;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Ad dialog callback that dismisses and clears the dialog on cancel.
 */
public class DialogDismissCallback implements ReadAdDialog.ReadAdDialogListener {

    public final BookViewActivity host;

    public DialogDismissCallback(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        // not used
    }

    @Override
    public void onCancel() {

        // The null check makes a repeated cancel a no-op once the field is cleared.
        if (host.popupDialog != null) {
            host.popupDialog.dismiss();
            host.popupDialog = (ReadAdDialog) null;
        }
    }
}
