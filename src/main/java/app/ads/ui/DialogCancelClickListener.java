package app.ads.ui;

import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener{
    public final DialogCancelDialog dialog;
    public DialogCancelClickListener(DialogCancelDialog dialogCancelDialog) {
        this.dialog = dialogCancelDialog;
    }

    @Override
    public void onClick(View view) {
        // With a null listener the click does nothing, and the dialog stays open unless the
        // listener dismisses it.
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
