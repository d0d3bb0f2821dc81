/*
 * Confirm-button handler for BookNoticeDialog: it reads the listener at click time and calls
 * onConfirm only when one is set.
 */
package app.ads.ui;

import android.view.View;

public class NoticeSureClickListener implements View.OnClickListener{
    public final BookNoticeDialog dialog;
    public NoticeSureClickListener(BookNoticeDialog bookNoticeDialog) {
        this.dialog = bookNoticeDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
