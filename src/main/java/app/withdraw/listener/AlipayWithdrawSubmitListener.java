/*
 * Confirm handler of the Alipay withdrawal dialog: it closes the dialog and copies the saved real
 * name, phone and Alipay account into the activity's WechatOpenId, WechatIconUrl and
 * WechatNickName fields. It then builds a pay-type-2 withdrawal request from those fields and
 * hands it to the view model.
 */
package app.withdraw.listener;

import app.dialog.CommonVoldDialog;
import app.util.Md5Utils;
import app.util.PrefsHelper;

import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawViewModel;

public class AlipayWithdrawSubmitListener implements CommonVoldDialog.ClickCallback {
    public final WithDrawActivity withDrawActivity;

    public AlipayWithdrawSubmitListener(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onConfirm() {
        WithDrawActivity.getAlipayDialog(withDrawActivity).exit();
        WithDrawActivity.setAlipayDialog(withDrawActivity, null);
        // Each copy happens only for a non-empty saved value, so an empty server value keeps
        // whatever the field already held, such as a name typed into the info form.
        if (!WithDrawActivity.getRealName(withDrawActivity).equals("")) {
            WithDrawActivity.setWechatOpenId(withDrawActivity, WithDrawActivity.getRealName(withDrawActivity));
        }
        if (!WithDrawActivity.getTelNumber(withDrawActivity).equals("")) {
            WithDrawActivity.setWechatIconUrl(withDrawActivity, WithDrawActivity.getTelNumber(withDrawActivity));
        }
        if (!WithDrawActivity.getAlipayAccount(withDrawActivity).equals("")) {
            WithDrawActivity.setWechatNickName(withDrawActivity, WithDrawActivity.getAlipayAccount(withDrawActivity));
        }
        WithDrawRequestBody requestBody = new WithDrawRequestBody(withDrawActivity.mContext);
        // The sign input joins userId, the literal "2" (the same value as pay_type), the amount
        // and the account as text; for example, user "1001", amount 0.3 and account "a@b" give
        // "100120.3a@b".
        requestBody.setSign(Md5Utils.md5Keyed(WithDrawActivity.getUserId(withDrawActivity) + "2" + WithDrawActivity.getWithdrawAmount(withDrawActivity) + WithDrawActivity.getWechatNickName(withDrawActivity)));
        requestBody.setPay_type(2);
        requestBody.setAlipay_account(WithDrawActivity.getWechatNickName(withDrawActivity));
        requestBody.setMoney(WithDrawActivity.getWithdrawAmount(withDrawActivity));
        // is_tourist comes from the int "isTourist" in the "userLogin" preferences.
        requestBody.setIs_tourist(PrefsHelper.getInstance(withDrawActivity.mContext, "userLogin").getInt("isTourist"));
        requestBody.setReal_name(WithDrawActivity.getWechatOpenId(withDrawActivity));
        requestBody.setTel_number(WithDrawActivity.getWechatIconUrl(withDrawActivity));

        WithDrawViewModel viewModel = withDrawActivity.viewModel;
        viewModel.requestWithDraw(requestBody);
    }
}
