/*
 * Confirm callback that, when the user confirms, calls exit on the popup menu the record activity
 * exposes through its static getPopupMenu accessor.
 */
package app.withdrawrecord;

import app.dialog.ConfirmDialog;

import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;

public class RecordExitListener implements ConfirmDialog.ClickCallback{
	public final WithDrawRecordActivity activity;
	
	public RecordExitListener(WithDrawRecordActivity activity){
		this.activity = activity;
	}
	
	@Override public void onConfirm(){
		WithDrawRecordActivity.getPopupMenu(activity).exit();
	}
}
