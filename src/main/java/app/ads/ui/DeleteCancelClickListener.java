/*
 * Click handler for the delete dialog's cancel button; it forwards to the dialog's
 * listener.onCancel and does nothing when no listener is set.
 */
package app.ads.ui;

import android.view.View;

public class DeleteCancelClickListener implements View.OnClickListener{
    public final BookRecordDeleteDialog dialog;
    public DeleteCancelClickListener(BookRecordDeleteDialog bookRecordDeleteDialog) {
        this.dialog = bookRecordDeleteDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
