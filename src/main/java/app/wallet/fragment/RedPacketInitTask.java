package app.wallet.fragment;

/**
 * Delayed task that requests the wallet data of type 2.
 */
public class RedPacketInitTask implements Runnable {
    public final RedPacketFragment fragment;

    public RedPacketInitTask(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Asks for type 2 through the same view model class the gold tab uses with type 1.
        RedPacketFragment.getViewModel(fragment).loadWallet(RedPacketFragment.contextOf(fragment), 2);
    }
}
