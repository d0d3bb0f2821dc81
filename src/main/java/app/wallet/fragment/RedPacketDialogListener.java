/*
 * Handles the confirm button of the dialog opened by RedPacketFragment.showDialog. If the fragment
 * still holds a dialog, it is dismissed and the reference is set to null, so a later showDialog
 * starts fresh.
 */
package app.wallet.fragment;

import app.ads.ui.RedPacketDialog;

/**
 * Dialog callback that closes the dialog and clears it.
 */
public class RedPacketDialogListener implements RedPacketDialog.RedPacketDialogListener {
    public final RedPacketFragment fragment;

    public RedPacketDialogListener(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (RedPacketFragment.getDialog(fragment) != null) {
            RedPacketFragment.getDialog(fragment).dismiss();
            RedPacketFragment.setDialog(fragment, null);
        }
    }
}
