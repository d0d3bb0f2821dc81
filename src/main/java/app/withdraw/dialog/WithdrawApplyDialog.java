/*
 * Dialog shown for a withdrawal application; it only supplies its layout to the shared dialog
 * base.
 */
package app.withdraw.dialog;

import android.content.Context;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

public class WithdrawApplyDialog extends CommonVoldDialog {
    public WithdrawApplyDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_withdrawapply_dialog;
    }
}
