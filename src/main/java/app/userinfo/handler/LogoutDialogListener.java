/*
 * Confirm handler for the wechat binding dialog. It exits the activity's presenter and clears it,
 * then sets the activity's status code to 1 and starts wechat binding again through
 * callBindWechat.
 */
package app.userinfo.handler;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import userinfo.dialog.WechatBindingDialog;

public class LogoutDialogListener implements CommonVoldDialog.ClickCallback {
    /**
     * Outer activity reference.
     */
    private final UserInfoActivity activity;

    public LogoutDialogListener(UserInfoActivity act) {
        activity = act;
    }

    @Override
    public void onConfirm() {
        UserInfoActivity.getPresenter(activity).exit();
        UserInfoActivity.setPresenter(activity,(WechatBindingDialog)null);
        // The code is set before callBindWechat, so the authorization that follows sees 1 when
        // ShareAuthListener passes getStatusCode to callBindWechatInfo.
        UserInfoActivity.setStatusCode(activity, 1);
        UserInfoActivity.callBindWechat(activity);
    }
}
