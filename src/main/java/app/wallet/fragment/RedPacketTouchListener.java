package app.wallet.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reloads the wallet data while the network error view is visible.
 */
public class RedPacketTouchListener implements View.OnTouchListener {
    public final RedPacketFragment fragment;

    public RedPacketTouchListener(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A reload with type 2 starts only while the network error view is visible; otherwise the
        // touch does nothing.
        if (RedPacketFragment.bindingForTouch(fragment).networkError.getVisibility() == View.VISIBLE) {
            RedPacketFragment.getViewModel(fragment).loadWallet(RedPacketFragment.contextForTouch(fragment), 2);
        }
        // Every touch is consumed, so each event of a gesture reaches the check above, and one tap
        // can start more than one load.
        return true;
    }
}
