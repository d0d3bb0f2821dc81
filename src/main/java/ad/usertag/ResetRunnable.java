/*
 * Runs ChannelManager.resetState on the held manager, then sets that manager's pendingReset field
 * to null after the reset.
 */
package ad.usertag;

public class ResetRunnable implements Runnable {
    public final ChannelManager channelManager;

    public ResetRunnable(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    @Override
    public void run() {
        ChannelManager.resetState(this.channelManager);
        this.channelManager.pendingReset = null;
    }
}
