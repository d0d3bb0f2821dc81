/*
 * Calls onCancel on the GuideLoginDialog's listener when clicked; a null listener makes the click
 * a no-op.
 */
package app.ads.ui;

import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener{
    public final GuideLoginDialog dialog;
    public DialogCancelClickListener(GuideLoginDialog guideLoginDialog) {
        this.dialog = guideLoginDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
