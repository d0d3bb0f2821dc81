/*
 * Builds a two-button confirm dialog on ConfirmDialog with fixed texts and routes its clicks by
 * view id to a ConfirmListener set through setCallback.
 */
package app.reader.core.dialog;

import android.content.Context;
import android.view.View;

import com.garbevia.freebook.R;

import app.ads.ui.ConfirmDialog;

/**
 * Asked when the reader is left with a book that is not on the shelf. Confirm adds it, the other
 * button leaves without adding; both go through the callback, which also dismisses.
 */
public class AddJalrafenDialog extends ConfirmDialog {

    public ConfirmListener listener;

    public AddJalrafenDialog(Context context) {
        super(context, "加入书架", "喜欢这本书就加入书架吧，方便下次阅读", "加入书架", "退出阅读");
    }

    public void setCallback(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no callback any click only closes the dialog; with one, a click on a view with
        // neither id does nothing here.
        if (listener == null) {
            dismiss();
        } else if (v.getId() == R.id.comfirm_dlg_btn) {
            listener.onDialogConfirm();
        } else if (v.getId() == R.id.comfirm_dlg_cancel) {
            listener.onDialogExit();
        }
    }

    public interface ConfirmListener {
        void onDialogExit();

        void onDialogConfirm();
    }
}
