/*
 * Dialog for unbinding the linked WeChat account; it only supplies its layout to the shared dialog
 * base.
 */
package app.withdraw.dialog;

import android.content.Context;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

public class WithdrawUnbindWechatDialog extends CommonVoldDialog {
    public WithdrawUnbindWechatDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_unbindwechat_dialog;
    }
}
