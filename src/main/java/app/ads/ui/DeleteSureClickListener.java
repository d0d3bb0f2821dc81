/*
 * Click handler for the delete dialog's confirm button; it reads the dialog's listener on each
 * click and calls onConfirm if one is set.
 */
package app.ads.ui;

import android.view.View;

public class DeleteSureClickListener implements View.OnClickListener{
    public final BookRecordDeleteDialog dialog;
    public DeleteSureClickListener(BookRecordDeleteDialog bookRecordDeleteDialog) {
        this.dialog = bookRecordDeleteDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
