/*
 * Runs once on the manager's handler after the first TT delivery, filling the current slot at mode
 * 1, preloading front and back, then binding the current view and telling the listener.
 */
package app.feed.ad;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public class TtAdDisplayTask implements Runnable {
    private final AdFeedManager feedManager;
    private final List ttAds;

    public TtAdDisplayTask(AdFeedManager feedManager, List ttAds) {
        this.feedManager = feedManager;
        this.ttAds = ttAds;
    }

    @Override
    public void run() {
        // Returns when clearAll has run since the task was posted.
        if (AdFeedManager.currentSlotOf(feedManager) == null) {
            return;
        }
        AdFeedManager.currentSlotOf(feedManager).setTtAd((TTFeedAd) ttAds.remove(0));
        AdFeedManager.currentSlotOf(feedManager).setDisplayMode(1);
        // Preloading before binding works because it reads only the current slot's ad and mode,
        // already set; with the default limit the front repeats this ad at mode 2 and the back
        // takes the next queued one.
        AdFeedManager.triggerFrontPreload(feedManager);
        AdFeedManager.triggerBackPreload(feedManager);
        AdFeedManager.currentSlotOf(feedManager).togglePlaceholder(false);
        AdFeedManager.currentSlotOf(feedManager).bindTtAd();
        if (AdFeedManager.listenerOf(feedManager) != null) {
            AdFeedManager.listenerOf(feedManager).onAdsUpdated();
        }
    }
}
