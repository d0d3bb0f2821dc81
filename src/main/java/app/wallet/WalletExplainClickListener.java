/*
 * Forwards a tap on the gold wallet info row's explain text to the adapter's current action
 * listener, doing nothing if none is set.
 */
package app.wallet;

import android.view.View;

public class WalletExplainClickListener implements View.OnClickListener {

    public final WalletAdapter adapter;

    public WalletExplainClickListener(WalletAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (WalletAdapter.getListener(adapter) != null) {
            WalletAdapter.getListener(adapter).onExplainClick();
        }
    }
}
