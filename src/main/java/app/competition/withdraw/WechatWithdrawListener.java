/*
 * Runs when the user confirms the WeChat withdrawal dialog. It closes and clears that dialog, then
 * copies the saved non-empty name, phone and Alipay account over the current values. It builds a
 * pay-type-1 request signed with a keyed MD5 and passes it to the view model. It mirrors
 * AlipayWithdrawListener, except that no account is signed or sent.
 */
package app.competition.withdraw;

import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawViewModel;

import app.dialog.CommonVoldDialog;
import app.util.Md5Utils;
import app.util.PrefsHelper;

public class WechatWithdrawListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity owner;

    public WechatWithdrawListener(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onConfirm() {
        GoldWithDrawActivity.getWechatDialog(owner).exit();
        GoldWithDrawActivity.setWechatDialog(owner, null);

        if (!GoldWithDrawActivity.getSavedRealName(owner).equals("")) {
            GoldWithDrawActivity.setRealName(owner, GoldWithDrawActivity.getSavedRealName(owner));
        }
        if (!GoldWithDrawActivity.getSavedTelNumber(owner).equals("")) {
            GoldWithDrawActivity.setTelNumber(owner, GoldWithDrawActivity.getSavedTelNumber(owner));
        }
        if (!GoldWithDrawActivity.getSavedAlipayAccount(owner).equals("")) {
            GoldWithDrawActivity.setAlipayAccount(owner, GoldWithDrawActivity.getSavedAlipayAccount(owner));
        }

        //调用提现
        GoldWithDrawRequestBody body = new GoldWithDrawRequestBody(GoldWithDrawActivity.getDialogContext(owner));
        // The hashed text is user id, the digit "1" and amount joined with no separator; for user
        // id 42 and amount 1.5 it is "4211.5".
        String sign1 = Md5Utils.md5Keyed(GoldWithDrawActivity.getUserId(owner) + "1" + GoldWithDrawActivity.getAmount(owner));
        body.setSign(sign1);
        body.setPay_type(1);
        body.setMoney(GoldWithDrawActivity.getAmount(owner));
        PrefsHelper mUserPrefs = PrefsHelper.getInstance(GoldWithDrawActivity.getDialogContext(owner), "userLogin");
        // The tourist flag is read from the "userLogin" preferences on each confirm.
        body.setIs_tourist(mUserPrefs.getInt("isTourist"));
        body.setReal_name(GoldWithDrawActivity.getRealName(owner));
        body.setTel_number(GoldWithDrawActivity.getTelNumber(owner));
        ((GoldWithDrawViewModel) GoldWithDrawActivity.getViewModel(owner)).requestGoldWithDraw(body);
    }
}
