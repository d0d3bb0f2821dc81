/*
 * Second step of the WeChat withdrawal. On confirm it reads the real name from input 1 and the
 * phone from input 2 of the bind dialog, then closes and clears that dialog. It then opens a
 * WithdrawWechatDialog showing the amount and name, whose callback is the activity's wechat
 * listener.
 */
package app.competition.withdraw;

import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.withdraw.dialog.WithdrawWechatDialog;
import app.dialog.CommonVoldDialog;

public class WithdrawDialogListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity owner;
    public WithdrawDialogListener(GoldWithDrawActivity activity) {
        owner = activity;
    }
    @Override
    public void onConfirm() {
        // Both inputs are read before exit, while the dialog still holds them.
        GoldWithDrawActivity.setRealName(owner, GoldWithDrawActivity.getBindDialog(owner).readInput(1, GoldWithDrawActivity.getBindDialog(owner)));
        GoldWithDrawActivity.setTelNumber(owner, GoldWithDrawActivity.getBindDialog(owner).readInput(2, GoldWithDrawActivity.getBindDialog(owner)));
        GoldWithDrawActivity.getBindDialog(owner).exit();
        GoldWithDrawActivity.setBindDialog(owner, null);

        // WechatWithdrawListener later reads this same wechat-dialog slot to close and clear it.
        GoldWithDrawActivity.setWechatDialog(owner, new WithdrawWechatDialog(GoldWithDrawActivity.getDialogContext(owner)));
        GoldWithDrawActivity.getWechatDialog(owner).setCallback(GoldWithDrawActivity.getWechatListener(owner));
        // The dialog's display methods take the dialog itself as their second argument.
        GoldWithDrawActivity.getWechatDialog(owner).showMoneyText(String.valueOf(GoldWithDrawActivity.getAmount(owner)), GoldWithDrawActivity.getWechatDialog(owner));
        GoldWithDrawActivity.getWechatDialog(owner).showUserName(GoldWithDrawActivity.getRealName(owner), GoldWithDrawActivity.getWechatDialog(owner));
        GoldWithDrawActivity.getWechatDialog(owner).show();
    }
}
