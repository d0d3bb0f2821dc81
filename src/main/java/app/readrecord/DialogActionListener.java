/*
 * Handles the two buttons of the delete-confirmation dialog. Both paths dismiss the dialog held by
 * the activity and set that reference to null. Only onConfirm then asks the activity's delete view
 * model to delete the adapter's selected positions, using the activity's delete request key.
 */
package app.readrecord;

import com.garbevia.freebook.ui.main.readRecord.ReadRecordActivity;

import app.ads.ui.BookRecordDeleteDialog;

public class DialogActionListener implements BookRecordDeleteDialog.BookRecordDeleteDialogListener {
    public final ReadRecordActivity readRecordActivity;

    public DialogActionListener(ReadRecordActivity readRecordActivity) {
        this.readRecordActivity = readRecordActivity;
    }

    @Override
    public void onConfirm() {
        //用户点击了"是"
        if (ReadRecordActivity.getDeleteDialog(readRecordActivity) != null){
            ReadRecordActivity.getDeleteDialog(readRecordActivity).dismiss();
            // With the reference cleared, a later confirm or cancel skips the dismiss. The delete
            // request in onConfirm is still sent even when the dialog was already null.
            ReadRecordActivity.setDeleteDialog(readRecordActivity,null);
        }
        //删除选中的记录
        ReadRecordActivity.deleteViewModel(readRecordActivity).deleteRecords(ReadRecordActivity.deleteRequestKey(readRecordActivity), ReadRecordActivity.getAdapter(readRecordActivity).getSelectedPositions());
    }

    @Override
    public void onCancel() {
        //用户点击了"否"
        if (ReadRecordActivity.getDeleteDialog(readRecordActivity) != null){
            ReadRecordActivity.getDeleteDialog(readRecordActivity).dismiss();
            ReadRecordActivity.setDeleteDialog(readRecordActivity,null);
        }
    }
}
