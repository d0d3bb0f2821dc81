/*
 * Forwards clicks on the dialog's confirm button to the dialog's Callback.onConfirm; setCallback
 * must run before the button can be clicked.
 */
package turntable.dialog;

import android.view.View;

public class IknowClickListener implements View.OnClickListener {
    public final TurnTableDialog dialog;

    public IknowClickListener(TurnTableDialog tableDialog) {
        this.dialog = tableDialog;
    }

    @Override
    public void onClick(View v) {
        TurnTableDialog.getCallback(dialog).onConfirm();
    }
}
