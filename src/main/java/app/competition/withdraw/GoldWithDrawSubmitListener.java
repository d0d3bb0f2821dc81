/*
 * Confirm handler in the withdrawal info flow. onConfirm copies the entered name, phone number and
 * Alipay account into the activity through its static accessors. It then either rejects incomplete
 * input with a toast, or replaces the info dialog with a WithdrawAlipayDialog showing the amount,
 * name and account. All state lives on the activity; the listener holds only that reference.
 */
package app.competition.withdraw;

import android.view.Gravity;

import app.ads.ui.ToastUtils;
import app.dialog.CommonVoldDialog;
import app.withdraw.dialog.WithdrawAlipayDialog;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

public class GoldWithDrawSubmitListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity goldWithDrawActivity;

    public GoldWithDrawSubmitListener(GoldWithDrawActivity goldWithDrawActivity) {
        this.goldWithDrawActivity = goldWithDrawActivity;
    }

    @Override
    public void onConfirm() {
        // read the three input fields of the info dialog: real name, phone number, Alipay account
        GoldWithDrawActivity.setRealName(goldWithDrawActivity, GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity).getFieldText(1, GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity)));
        // Indexes 1 to 3 are fixed positions in the info dialog, so reordering its fields changes
        // which value lands in each setter.
        GoldWithDrawActivity.setTelNumber(goldWithDrawActivity, GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity).getFieldText(2, GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity)));
        GoldWithDrawActivity.setAlipayAccount(goldWithDrawActivity, GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity).getFieldText(3, GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity)));

        // Only an exactly empty string counts as missing. If any one field is missing, the info
        // dialog stays open and a bottom toast asks for complete details.
        if (GoldWithDrawActivity.getRealName(goldWithDrawActivity).equals("") || GoldWithDrawActivity.getTelNumber(goldWithDrawActivity).equals("") || GoldWithDrawActivity.getAlipayAccount(goldWithDrawActivity).equals("")) {
            ToastUtils.show(GoldWithDrawActivity.getDialogContext(goldWithDrawActivity), "请填写完整信息！", Gravity.BOTTOM);
        } else {
            GoldWithDrawActivity.getInfoDialog(goldWithDrawActivity).exit();
            // Once the dialog has exited, the activity's reference to it is cleared so later code
            // does not reach the closed dialog.
            GoldWithDrawActivity.setInfoDialog(goldWithDrawActivity, null);
            GoldWithDrawActivity.setAlipayDialog(goldWithDrawActivity, new WithdrawAlipayDialog(GoldWithDrawActivity.getDialogContext(goldWithDrawActivity)));
            // The callback is attached before show, so the activity's Alipay listener receives the
            // dialog's actions from the moment it appears.
            GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity).setCallback(GoldWithDrawActivity.getAlipayListener(goldWithDrawActivity));
            // String.valueOf renders the amount in Java's default text form, with no added
            // formatting.
            GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity).showMoney(String.valueOf(GoldWithDrawActivity.getAmount(goldWithDrawActivity)), GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity));
            GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity).showName(GoldWithDrawActivity.getRealName(goldWithDrawActivity), GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity));
            GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity).showAccount(GoldWithDrawActivity.getAlipayAccount(goldWithDrawActivity), GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity));
            GoldWithDrawActivity.getAlipayDialog(goldWithDrawActivity).show();
        }
    }
}
