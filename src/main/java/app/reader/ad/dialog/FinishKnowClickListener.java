/*
 * Forwards a click on the finish dialog's know button to the same onConfirm callback as the close
 * button, with no null check on the listener.
 */
package app.reader.ad.dialog;

import android.view.View;

public class FinishKnowClickListener implements View.OnClickListener {
    public final AdFinishDialog dialog;

    public FinishKnowClickListener(AdFinishDialog adFinishDialog) {
        this.dialog = adFinishDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.listener.onConfirm();
    }
}
