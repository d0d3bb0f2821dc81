/*
 * Receives the two actions from WalletAdapter rows. The explain action closes any open gold dialog
 * and opens a fresh one through refreshDialog, and the withdraw action opens WithDrawActivity with
 * no arguments.
 */
package app.wallet.fragment;

import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

import app.wallet.WalletAdapter;

/**
 * Adapter callback that shows the dialog or opens the withdraw screen.
 */
public class GoldWithdrawListener implements WalletAdapter.WalletActionListener {
    public final GoldFragment fragment;

    public GoldWithdrawListener(GoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExplainClick() {
        GoldFragment.refreshDialog(fragment);
    }

    @Override
    public void onWithdrawClick() {
        GoldFragment.startActivityFor(fragment, WithDrawActivity.class, null);
    }
}
