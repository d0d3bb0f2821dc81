/*
 * Plain dialog whose only customisation is the layout resource it supplies to the base dialog.
 */
package app.withdraw.dialog2;

import android.content.Context;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.R;

public class UnbindWechatDialog extends CommonVoldDialog {

  public UnbindWechatDialog(Context context) {
    super(context);
  }

  @Override
  public int getLayout() {
    return R.layout.withdraw_unbindwechat_dialog;
  }
}
