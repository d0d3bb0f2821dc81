/*
 * Dialog for a withdrawal application whose only customisation is the layout resource it returns
 * from getLayout.
 */
package app.withdraw.dialog2;

import android.content.Context;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.R;

public class WithdrawApplyDialog extends CommonVoldDialog {
    public WithdrawApplyDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_withdrawapply_dialog;
    }
}
