/*
 * Reads the QuitAdDialog's listener at click time and calls its onStay; does nothing when no
 * listener is set.
 */
package app.ads.ui;

import android.view.View;

public class PositiveClickListener implements View.OnClickListener {
    public final QuitAdDialog dialog;

    public PositiveClickListener(QuitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QuitAdDialog.QuitDialogListener l = dialog.listener;
        if (l != null) {
            l.onStay();
        }
    }
}
