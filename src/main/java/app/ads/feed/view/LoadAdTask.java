/*
 * Runnable that NativeAdManager posts to its Handler, so dispatchPendingAds runs on that Handler's
 * thread.
 */
package app.ads.feed.view;

/**
 * 投递到Handler，分发待绑定的广告
 */

public class LoadAdTask implements Runnable {

    private final NativeAdManager manager;

    public LoadAdTask(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.dispatchPendingAds();
    }
}
