/*
 * Reads the QuitAdDialog's listener at click time and calls its onQuit; does nothing when no
 * listener is set.
 */
package app.ads.ui;

import android.view.View;

public class SecondaryClickListener implements View.OnClickListener {
    public final QuitAdDialog dialog;

    public SecondaryClickListener(QuitAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        QuitAdDialog.QuitDialogListener l = dialog.listener;
        if (l != null) {
            l.onQuit();
        }
    }
}
