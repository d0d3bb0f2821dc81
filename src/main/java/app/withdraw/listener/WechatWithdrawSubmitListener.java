/*
 * Confirm handler of the WeChat withdrawal dialog: it closes the dialog and copies the saved real
 * name, phone and Alipay account into the activity's WechatOpenId, WechatIconUrl and
 * WechatNickName fields when they are non-empty. It then submits a pay-type-1 withdrawal request
 * through the view model.
 */
package app.withdraw.listener;

import app.dialog.CommonVoldDialog;
import app.util.Md5Utils;
import app.util.PrefsHelper;

import com.garbevia.freebook.network.apiRequestBody.WithDrawRequestBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawViewModel;

public class WechatWithdrawSubmitListener implements CommonVoldDialog.ClickCallback {
    public final WithDrawActivity withDrawActivity;

    public WechatWithdrawSubmitListener(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onConfirm() {
        WithDrawActivity.getWechatWithdrawDialog(withDrawActivity).exit();
        WithDrawActivity.setWechatWithdrawDialog(withDrawActivity, null);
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
        // Unlike the Alipay path, the sign covers only userId, the literal "1" and the amount; for
        // example, user "1001" with amount 0.3 signs "100110.3".
        requestBody.setSign(Md5Utils.md5Keyed(WithDrawActivity.getUserId(withDrawActivity) + "1" + WithDrawActivity.getWithdrawAmount(withDrawActivity)));
        requestBody.setPay_type(1);
        requestBody.setMoney(WithDrawActivity.getWithdrawAmount(withDrawActivity));
        requestBody.setIs_tourist(PrefsHelper.getInstance(withDrawActivity.mContext, "userLogin").getInt("isTourist"));
        // real_name and tel_number come from fields filled either by the info form or by the
        // copies above.
        requestBody.setReal_name(WithDrawActivity.getWechatOpenId(withDrawActivity));
        requestBody.setTel_number(WithDrawActivity.getWechatIconUrl(withDrawActivity));

        WithDrawViewModel viewModel = withDrawActivity.viewModel;
        viewModel.requestWithDraw(requestBody);
    }
}
