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

        if (BookViewActivity.getAdDialog(host) != null) {
            BookViewActivity.getAdDialog(host).dismiss();
            BookViewActivity.setAdDialog(host, (ReadAdDialog) null);
        }
    }
}
