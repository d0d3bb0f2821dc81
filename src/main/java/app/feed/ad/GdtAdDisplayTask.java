/*
 * Runs once on the manager's handler after the first GDT delivery, placing the first queued ad in
 * the current slot at mode 1, binding it, preloading front then back, and telling the listener.
 */
package app.feed.ad;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class GdtAdDisplayTask implements Runnable {
    private final AdFeedManager feedManager;
    private final List gdtAds;

    public GdtAdDisplayTask(AdFeedManager feedManager, List gdtAds) {
        this.feedManager = feedManager;
        this.gdtAds = gdtAds;
    }

    @Override
    public void run() {
        // clearAll may have run since posting, leaving the current slot null.
        if (AdFeedManager.currentSlotOf(feedManager) == null) {
            return;
        }
        AdFeedManager.currentSlotOf(feedManager).setGdtAd((NativeUnifiedADData) gdtAds.remove(0));
        AdFeedManager.currentSlotOf(feedManager).setDisplayMode(1);
        AdFeedManager.currentSlotOf(feedManager).togglePlaceholder(false);
        AdFeedManager.currentSlotOf(feedManager).bindGdtAd();
        // Front goes first: with the default limit it repeats the current ad at mode 2, so the
        // back preload then takes the next queued ad.
        AdFeedManager.triggerFrontPreload(feedManager);
        AdFeedManager.triggerBackPreload(feedManager);
        if (AdFeedManager.listenerOf(feedManager) != null) {
            AdFeedManager.listenerOf(feedManager).onAdsUpdated();
        }
    }
}
