package app.wallet.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reloads the wallet data while the network error view is visible.
 */
public class GoldTouchListener implements View.OnTouchListener {
    public final GoldFragment fragment;

    public GoldTouchListener(GoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A reload starts only while the network error view is visible; in every other state the
        // touch does nothing.
        if (GoldFragment.bindingForLoading(fragment).networkError.getVisibility() == View.VISIBLE) {
            GoldFragment.getViewModel(fragment).loadWallet(GoldFragment.contextForTouch(fragment), 1);
        }
        // Every touch is consumed, so each event of a gesture reaches the check above, and one tap
        // can start more than one load.
        return true;
    }
}
