/*
 * Confirm handler of the WeChat info form: it saves the entered real name and phone on
 * WithDrawActivity and closes the form. It then builds, configures and shows a fresh
 * WechatWithdrawDialog with the chosen amount and name.
 */
package app.withdraw.listener;

import app.dialog.CommonVoldDialog;
import app.withdraw.dialog2.WechatWithdrawDialog;

import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class WithDrawDialogConfirmListener implements CommonVoldDialog.ClickCallback {
    public final WithDrawActivity withDrawActivity;

    public WithDrawDialogConfirmListener(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onConfirm() {
        // Field index 1 is the real name and index 2 the phone number. The form itself is passed
        // as the second argument.
        WithDrawActivity.setWechatOpenId(withDrawActivity, WithDrawActivity.getWechatInfoDialog(withDrawActivity).getEditText(1, WithDrawActivity.getWechatInfoDialog(withDrawActivity)));
        WithDrawActivity.setWechatIconUrl(withDrawActivity, WithDrawActivity.getWechatInfoDialog(withDrawActivity).getEditText(2, WithDrawActivity.getWechatInfoDialog(withDrawActivity)));
        WithDrawActivity.getWechatInfoDialog(withDrawActivity).exit();
        WithDrawActivity.setFillFormDialog(withDrawActivity, null);
        // The new dialog is stored first because every line that follows reads it back through
        // getWechatWithdrawDialog.
        WithDrawActivity.setWechatWithdrawDialog(withDrawActivity, new WechatWithdrawDialog(withDrawActivity.mContext));
        WithDrawActivity.getWechatWithdrawDialog(withDrawActivity).setCallback(WithDrawActivity.getWechatWithdrawCallback(withDrawActivity));
        // The float amount is shown as text, so 0.3 becomes "0.3"; the name shown is the real name
        // just read from field 1.
        WithDrawActivity.getWechatWithdrawDialog(withDrawActivity).showMoney(String.valueOf(WithDrawActivity.getWithdrawAmount(withDrawActivity)), WithDrawActivity.getWechatWithdrawDialog(withDrawActivity));
        WithDrawActivity.getWechatWithdrawDialog(withDrawActivity).showName(WithDrawActivity.getWechatOpenId(withDrawActivity), WithDrawActivity.getWechatWithdrawDialog(withDrawActivity));
        WithDrawActivity.getWechatWithdrawDialog(withDrawActivity).show();
    }
}
