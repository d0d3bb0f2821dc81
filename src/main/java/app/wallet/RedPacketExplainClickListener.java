/*
 * Forwards a tap on the red packet info row's explain text to the adapter's current action
 * listener, doing nothing if none is set.
 */
package app.wallet;

import android.view.View;

public class RedPacketExplainClickListener implements View.OnClickListener {

    public final RedPacketAdapter adapter;

    public RedPacketExplainClickListener(RedPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (RedPacketAdapter.getListener(adapter) != null) {
            RedPacketAdapter.getListener(adapter).onExplainClick();
        }
    }
}
