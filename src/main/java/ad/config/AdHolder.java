/*
 * Keeps a queue of loaded ads from either of two ad SDKs, plus the ad now on display. Each setter
 * clears the other queue, so after a setter at most one queue is non-null. Callers fill a queue
 * with setFeedAds or setNativeAds, advance with nextAd, and check isEmpty or hasAnyAd. release
 * marks the holder destroyed, and later setters are then ignored until init runs again.
 */
package ad.config;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class AdHolder {


    public List<TTFeedAd> feedAds;

    public List<NativeUnifiedADData> nativeAds;

    /**
     * Set by release and cleared only by init; while it is true, both setters return without
     * storing anything.
     */
    public boolean destroyed;

    public TTFeedAd currentFeedAd;

    public NativeUnifiedADData currentNativeAd;

    public AdHolder() {

    }

    public void init() {
        this.destroyed = false;
    }

    public void destroy() {
        // Only the current native ad is destroyed here; the queues and the destroyed flag stay as
        // they are, and release is what marks the holder destroyed.
        if (null != currentNativeAd) {
            currentNativeAd.destroy();
        }
    }

    public void resume() {

        if (null != currentNativeAd) {
            currentNativeAd.resume();
        }

    }

    public List<NativeUnifiedADData> getNativeAds() {
        return nativeAds;
    }

    public List<TTFeedAd> getFeedAds() {
        return feedAds;
    }

    public TTFeedAd getCurrentFeedAd() {
        return currentFeedAd;
    }

    public NativeUnifiedADData getCurrentNativeAd() {
        return currentNativeAd;
    }

    public synchronized void setFeedAds(List<TTFeedAd> feedAds) {
        if (destroyed) {
            return;
        }
        this.feedAds = feedAds;
        this.nativeAds = null;
    }

    public synchronized void setNativeAds(List<NativeUnifiedADData> nativeAds) {
        if (destroyed) {
            return;
        }
        this.nativeAds = nativeAds;
        this.feedAds = null;
    }

    /**
     * Looks only at the two queues, not at the current ads: after nextAd takes the last queued ad,
     * isEmpty is true while hasAnyAd is still true.
     */
    public boolean isEmpty() {
        boolean feedAdsIsNotEmpty = null != feedAds && feedAds.size() != 0;
        boolean nativeAdsIsNotEmpty = null != nativeAds && nativeAds.size() != 0;
        return !(feedAdsIsNotEmpty || nativeAdsIsNotEmpty);
    }

    public boolean hasAnyAd() {
        boolean hasAny = null != feedAds && feedAds.size() > 0;
        hasAny = hasAny || (null != nativeAds && nativeAds.size() > 0);
        hasAny = hasAny || (null != currentFeedAd) || (null != currentNativeAd);
        return hasAny;
    }

    /**
     * Feed ads take priority over native ads, and removing index 0 needs a modifiable list. A
     * previous native ad is destroyed before it is dropped, whichever queue supplies the next ad.
     * With both queues null or empty, the current ads stay unchanged.
     */
    public void nextAd() {
        if (null != feedAds && feedAds.size() > 0) {
            currentFeedAd = feedAds.remove(0);
            if (null != currentNativeAd) {
                currentNativeAd.destroy();
            }
            currentNativeAd = null;
        } else if (null != nativeAds && nativeAds.size() > 0) {
            if (null != currentNativeAd) {
                currentNativeAd.destroy();
            }
            currentNativeAd = nativeAds.remove(0);
            currentFeedAd = null;
        }
    }

    public synchronized void release() {
        this.currentNativeAd = null;
        this.currentFeedAd = null;
        this.feedAds = null;
        this.nativeAds = null;
        this.destroyed = true;
    }


}
