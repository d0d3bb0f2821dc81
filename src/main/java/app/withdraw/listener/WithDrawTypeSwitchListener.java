/*
 * Confirm handler of the WeChat binding dialog: it closes the dialog, clears its reference, sets
 * the withdraw times to 1 and then starts WeChat authorisation through callAuthWechat.
 */
package app.withdraw.listener;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class WithDrawTypeSwitchListener implements CommonVoldDialog.ClickCallback {
    public final WithDrawActivity withDrawActivity;

    public WithDrawTypeSwitchListener(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onConfirm() {
        WithDrawActivity.getWechatBindingDialog(withDrawActivity).exit();
        WithDrawActivity.setWechatBindingDialog(withDrawActivity, null);
        WithDrawActivity.setWithdrawTimes(withDrawActivity, 1);
        WithDrawActivity.callAuthWechat(withDrawActivity);
    }
}
