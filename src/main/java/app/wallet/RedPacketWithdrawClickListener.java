/*
 * Forwards a tap on the red packet info row's withdraw text to the adapter's current action
 * listener, doing nothing if none is set.
 */
package app.wallet;

import android.view.View;

public class RedPacketWithdrawClickListener implements View.OnClickListener {

    public final RedPacketAdapter adapter;

    public RedPacketWithdrawClickListener(RedPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (RedPacketAdapter.getListener(adapter) != null) {
            RedPacketAdapter.getListener(adapter).onWithdrawClick();
        }
    }
}
