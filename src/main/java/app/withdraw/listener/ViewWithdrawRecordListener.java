/*
 * Confirm handler that closes the dialog returned by getBindDialog, clears the withdraw-apply
 * dialog reference and starts WithDrawRecordActivity from WithDrawActivity.
 */
package app.withdraw.listener;

import android.content.Intent;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;

public class ViewWithdrawRecordListener implements CommonVoldDialog.ClickCallback {
    public final WithDrawActivity withDrawActivity;

    public ViewWithdrawRecordListener(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onConfirm() {
        WithDrawActivity.getBindDialog(withDrawActivity).exit();
        WithDrawActivity.setWithdrawApplyDialog(withDrawActivity, null);
        // The activity itself serves as the Intent's context, so no extra task flag is needed.
        Intent intent = new Intent(withDrawActivity, WithDrawRecordActivity.class);
        withDrawActivity.startActivity(intent);
    }
}
