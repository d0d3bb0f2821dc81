/*
 * Update prompt built on ConfirmDialog. The constructor passes empty texts and registers itself as
 * the confirm callback. setContent later fills the title, the body and both buttons, and onConfirm
 * forwards the sure tap to the UpdateDialogListener.
 */
package app.ads.ui;

import android.content.Context;
import android.view.View;

/**
 * Version update prompt on the confirm dialog's layout. The texts come from setContent; the sure
 * button asks the listener to download, and cancel just closes.
 */
public class UpdateDialog extends ConfirmDialog implements ConfirmDialog.ConfirmListener {
    public UpdateDialogListener listener;

    public UpdateDialog(Context context) {
        // Only empty texts are set here, so the dialog is blank until setContent fills it.
        super(context, "", "", "", "");
        setCallback(this);
    }

    /**
     * As in ConfirmDialog, an empty cancel text leaves a single button with no separator.
     */
    public void setContent(String title, String content, String sureText, String cancelText) {
        this.title.setText(title);
        this.content.setText(content);
        this.btn.setText(sureText);
        // Null and "" both hide the cancel button and its separator together, so no stray
        // separator is left.
        boolean hasCancel = cancelText != null && cancelText.length() > 0;
        this.cancelBtn.setText(cancelText);
        this.cancelBtn.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
        this.separator.setVisibility(hasCancel ? View.VISIBLE : View.GONE);
    }

    public void setListener(UpdateDialogListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog stays open; the listener dismisses it when the download starts.
     */
    @Override
    public void onConfirm() {
        // With no listener set, the tap does nothing and the dialog stays open.
        if (listener != null) {
            listener.onDownloadConfirm();
        }
    }

    public interface UpdateDialogListener {
        void onDownloadConfirm();
    }
}
