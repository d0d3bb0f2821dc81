/*
 * Confirm handler for RedPacketDialog; it calls the dialog's listener.onConfirm on each click and
 * ignores the click when no listener is set.
 */
package app.ads.ui;

import android.view.View;

public class RedPacketSureClickListener implements View.OnClickListener{
    public final RedPacketDialog dialog;
    public RedPacketSureClickListener(RedPacketDialog redPacketDialog) {
        this.dialog = redPacketDialog;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onConfirm();
        }
    }
}
