/*
 * Click handler that calls onCancel on the dialog's listener when one is set, and does nothing
 * while it is null.
 */
package app.ads.ui;

import android.view.View;

public class NativeStayClickListener implements View.OnClickListener {

    private final ReadCacheDialog dialog;

    public NativeStayClickListener(ReadCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
    }
}
