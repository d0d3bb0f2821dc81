/*
 * Forwards a tap on the gold wallet info row's withdraw text to the adapter's current action
 * listener, doing nothing if none is set.
 */
package app.wallet;

import android.view.View;

public class WalletWithdrawClickListener implements View.OnClickListener {

    public final WalletAdapter adapter;

    public WalletWithdrawClickListener(WalletAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (WalletAdapter.getListener(adapter) != null) {
            WalletAdapter.getListener(adapter).onWithdrawClick();
        }
    }
}
