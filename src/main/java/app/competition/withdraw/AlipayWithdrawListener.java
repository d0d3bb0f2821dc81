/*
 * Runs when the user confirms the Alipay withdrawal dialog. It closes and forgets that dialog,
 * then copies the saved name, phone and Alipay account into the activity's current values when
 * they are non-empty. Next it builds a withdrawal request with pay type 2 and a keyed MD5
 * signature and hands it to the activity's view model. All state is read and written through
 * static accessors on the owning activity.
 */
package app.competition.withdraw;

import com.garbevia.freebook.network.apiRequestBody.GoldWithDrawRequestBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawViewModel;

import app.dialog.CommonVoldDialog;
import app.util.Md5Utils;
import app.util.PrefsHelper;

public class AlipayWithdrawListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity owner;

    public AlipayWithdrawListener(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onConfirm() {
        GoldWithDrawActivity.getAlipayDialog(owner).exit();
        GoldWithDrawActivity.setAlipayDialog(owner, null);

        // A non-empty saved value replaces whatever the activity currently holds; an empty one
        // leaves the current entry as it is.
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
        // The hashed text is user id, the pay-type digit "2", amount and Alipay account joined
        // with no separator; for user id 42, amount 1.5 and account "a" it is "4221.5a".
        String sign2 = Md5Utils.md5Keyed(GoldWithDrawActivity.getUserId(owner) + "2" + GoldWithDrawActivity.getAmount(owner) + GoldWithDrawActivity.getAlipayAccount(owner));
        body.setSign(sign2);
        body.setPay_type(2);
        body.setAlipay_account(GoldWithDrawActivity.getAlipayAccount(owner));
        body.setMoney(GoldWithDrawActivity.getAmount(owner));
        // The tourist flag comes from the "userLogin" preferences, not from activity state.
        PrefsHelper mUserPrefs = PrefsHelper.getInstance(GoldWithDrawActivity.getDialogContext(owner), "userLogin");
        body.setIs_tourist(mUserPrefs.getInt("isTourist"));
        body.setReal_name(GoldWithDrawActivity.getRealName(owner));
        // Name and phone come from the activity, so the saved-value overrides above must run
        // first.
        body.setTel_number(GoldWithDrawActivity.getTelNumber(owner));
        ((GoldWithDrawViewModel) GoldWithDrawActivity.getViewModel(owner)).requestGoldWithDraw(body);
    }
}
