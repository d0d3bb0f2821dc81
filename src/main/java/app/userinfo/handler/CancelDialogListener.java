/*
 * Confirm handler for the activity's AlipayBindingDialog. It calls exit on the dialog held as the
 * login handler, then clears that reference to null.
 */
package app.userinfo.handler;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoActivity;

import userinfo.dialog.AlipayBindingDialog;

public class CancelDialogListener implements CommonVoldDialog.ClickCallback {
    /**
     * Outer activity reference.
     */
    private final UserInfoActivity activity;

    public CancelDialogListener(UserInfoActivity act) {
        activity = act;
    }

    @Override
    public void onConfirm() {
        UserInfoActivity.getLoginHandler(activity).exit();
        // The cast gives the null argument its parameter type. After this line getLoginHandler
        // returns null until a new dialog is set.
        UserInfoActivity.setLoginHandler(activity, (AlipayBindingDialog)null);
    }
}
