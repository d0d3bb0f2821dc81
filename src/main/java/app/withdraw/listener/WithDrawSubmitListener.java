/*
 * Confirm handler for the dialog that collects account details before a withdrawal. It copies
 * three text fields from the info dialog onto the activity and, if any is empty, stops with a
 * toast; otherwise it closes that dialog and opens the Alipay withdraw dialog filled with the
 * amount and the entered details. Order matters: the fields must be read before the info dialog is
 * exited and its reference cleared, since the accessor returns null afterwards.
 */
package app.withdraw.listener;

import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.dialog.CommonVoldDialog.ClickCallback;
import app.withdraw.dialog2.AlipayWithdrawDialog;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import userinfo.dialog.AlipayBindingDialog;

public class WithDrawSubmitListener implements ClickCallback {

    private final WithDrawActivity activity;

    public WithDrawSubmitListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // set value
        WithDrawActivity.setWechatOpenId(activity, WithDrawActivity.getInfoDialog(activity).getFieldText(1, WithDrawActivity.getInfoDialog(activity)));
        // Field indices 1, 2 and 3 fill the open id, icon URL and nickname in that order, and the
        // info dialog is passed into getFieldText alongside itself.
        WithDrawActivity.setWechatIconUrl(activity, WithDrawActivity.getInfoDialog(activity).getFieldText(2, WithDrawActivity.getInfoDialog(activity)));
        WithDrawActivity.setWechatNickName(activity, WithDrawActivity.getInfoDialog(activity).getFieldText(3, WithDrawActivity.getInfoDialog(activity)));
        // check value available
        if (WithDrawActivity.getWechatOpenId(activity).equals("") ||
                WithDrawActivity.getWechatIconUrl(activity).equals("") ||
                WithDrawActivity.getWechatNickName(activity).equals("")) {
            // hint
            ToastUtils.show(activity.mContext, "请填写完整信息！", Gravity.BOTTOM);
            // Returning here leaves the info dialog open so the user can complete the fields,
            // while the partly filled values already sit on the activity.
            return;
        }
        // dismiss
        WithDrawActivity.getInfoDialog(activity).exit();
        // After this, the info dialog cannot be read again until a new one is set.
        WithDrawActivity.setInfoDialog(activity, (AlipayBindingDialog) null);
        // alipay
        WithDrawActivity.setAlipayDialog(activity, new AlipayWithdrawDialog(activity.mContext));
        WithDrawActivity.getAlipayDialog(activity).setCallback(WithDrawActivity.getAlipayCallback(activity));
        // The amount is turned into text with String.valueOf before it is shown.
        WithDrawActivity.getAlipayDialog(activity).showMoney(String.valueOf(WithDrawActivity.getWithdrawAmount(activity)), WithDrawActivity.getAlipayDialog(activity));
        WithDrawActivity.getAlipayDialog(activity).showName(WithDrawActivity.getWechatOpenId(activity), WithDrawActivity.getAlipayDialog(activity));
        WithDrawActivity.getAlipayDialog(activity).showAccount(WithDrawActivity.getWechatNickName(activity), WithDrawActivity.getAlipayDialog(activity));
        WithDrawActivity.getAlipayDialog(activity).show();
    }
}
