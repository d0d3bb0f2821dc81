/*
 * Click handler that calls onCancel on the dialog's listener when one is set, and does nothing
 * while it is null.
 */
package app.ads.ui;

import android.view.View;

public class CoverStayClickListener implements View.OnClickListener {

    private final ReadAdDialog dialog;

    public CoverStayClickListener(ReadAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
