/*
 * A ConfirmDialog that supplies its own layout and a fixed button text. setClickCallback hands the
 * callback straight to setCallback.
 */
package app.withdraw.dialog3;

import android.content.Context;

import com.garbevia.freebook.R;

import app.dialog.ConfirmDialog;

/**
 * Explains the statuses shown in the withdraw record list. The confirm button goes to the click
 * callback, which closes the dialog.
 */
public class WithdrawRecordStatusDialog extends ConfirmDialog {

    public WithdrawRecordStatusDialog(Context context) {
        super(context);
        setButtonText("我知道了");
    }

    public void setClickCallback(ConfirmDialog.ClickCallback callback) {
        setCallback(callback);
    }

    @Override
    public int getLayout() {
        // The base dialog builds its content from the layout returned here.
        return R.layout.withdrawrecord_status_dlg;
    }
}
