/*
 * Confirm handler that closes the unbind dialog if one is open, clears the activity's reference to
 * it, and then starts WeChat authorization.
 */
package app.withdraw.listener;

import app.dialog.CommonVoldDialog.ClickCallback;
import app.withdraw.dialog2.UnbindWechatDialog;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class WithDrawCloseListener implements ClickCallback {

   private final WithDrawActivity activity;

    public WithDrawCloseListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (WithDrawActivity.getUnbindDialog(activity) != null) {
            // dismiss
            WithDrawActivity.getUnbindDialog(activity).exit();
            // Clearing the reference means a later confirm skips the exit call and goes straight
            // to authorization.
            WithDrawActivity.setUnbindDialog(activity, (UnbindWechatDialog) null);
        }
        // Runs even when no dialog was open.
        WithDrawActivity.callAuthWechat(activity);
    }
}
