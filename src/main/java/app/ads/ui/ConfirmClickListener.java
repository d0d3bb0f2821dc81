/*
 * Click handler that calls onConfirm on the dialog's listener when one is set, and does nothing
 * while it is null.
 */
package app.ads.ui;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    private final ReadCacheDialog dialog;

    public ConfirmClickListener(ReadCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
