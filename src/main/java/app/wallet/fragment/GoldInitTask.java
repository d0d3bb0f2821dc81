package app.wallet.fragment;

/**
 * Delayed task that requests the wallet data of type 1.
 */
public class GoldInitTask implements Runnable {
    public final GoldFragment fragment;

    public GoldInitTask(GoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Asks for type 1; RedPacketInitTask uses the same view model call with type 2.
        GoldFragment.getViewModel(fragment).loadWallet(GoldFragment.contextOf(fragment), 1);
    }
}
