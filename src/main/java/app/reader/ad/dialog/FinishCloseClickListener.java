/*
 * Forwards a click on the finish dialog's close button to its OnConfirmListener, which must
 * already be set. The dialog is not dismissed here.
 */
package app.reader.ad.dialog;

import android.view.View;

public class FinishCloseClickListener implements View.OnClickListener {
    public final AdFinishDialog dialog;

    public FinishCloseClickListener(AdFinishDialog adFinishDialog) {
        this.dialog = adFinishDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.listener.onConfirm();
    }
}
