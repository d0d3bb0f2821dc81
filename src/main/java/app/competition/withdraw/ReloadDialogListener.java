/*
 * On confirm, closes and clears the unbind dialog if one exists, then starts a WeChat login. It
 * leaves the bind type alone, so the login uses whatever bind type was last stored.
 */
package app.competition.withdraw;

import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.dialog.CommonVoldDialog;

public class ReloadDialogListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity owner;

    public ReloadDialogListener(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onConfirm() {
        // The null check lets this confirm run even when no unbind dialog is open.
        if (GoldWithDrawActivity.getUnbindDialog(owner) != null) {
            GoldWithDrawActivity.getUnbindDialog(owner).exit();
            GoldWithDrawActivity.setUnbindDialog(owner, null);
        }
        GoldWithDrawActivity.loginWechat(owner);
    }
}
