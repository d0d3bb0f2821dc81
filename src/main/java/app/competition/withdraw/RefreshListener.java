/*
 * On confirm, closes and forgets the select dialog, sets the bind type to 1 and starts a WeChat
 * login.
 */
package app.competition.withdraw;

import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.dialog.CommonVoldDialog;

public class RefreshListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity owner;

    public RefreshListener(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onConfirm() {
        GoldWithDrawActivity.getSelectDialog(owner).exit();
        GoldWithDrawActivity.setSelectDialog(owner, null);
        // The bind type must be stored before loginWechat, because WechatAuthListener.onComplete
        // reads it when authorization returns.
        GoldWithDrawActivity.setBindType(owner, 1);
        GoldWithDrawActivity.loginWechat(owner);
    }
}
