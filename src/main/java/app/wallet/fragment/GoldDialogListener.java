/*
 * Handles the confirm button of the dialog that GoldFragment.showDialog opens. When the fragment
 * still holds a dialog, it dismisses it and clears the fragment's reference, so the next
 * showDialog starts from null.
 */
package app.wallet.fragment;

import app.ads.ui.WalletGoldDialog;

/**
 * Dialog callback that closes the dialog and clears it.
 */
public class GoldDialogListener implements WalletGoldDialog.WalletGoldListener {
    public final GoldFragment fragment;

    public GoldDialogListener(GoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSureClick() {
        if (GoldFragment.getDialog(fragment) != null) {
            GoldFragment.getDialog(fragment).dismiss();
            GoldFragment.setDialog(fragment, null);
        }
    }
}
