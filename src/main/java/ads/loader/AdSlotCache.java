/*
 * Holds queued ads for a current position and a preload position, each filled from one of two
 * sources, plus the single ad taken from each for display. AdLoadHandler fills the four lists
 * through the synchronized setters. advanceCurrent and advancePreloaded pop the next ad and ask
 * the Listener for more when a list runs low. The advance and clear methods destroy the GDT ads
 * they replace or release, while TT ads are only dropped. clearAll sets released, which makes the
 * GDT list setters ignore input until init() is called.
 */
package ads.loader;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

public class AdSlotCache {
    public boolean released;
    public List<TTFeedAd> ttAds;
    public List<NativeUnifiedADData> gdtAds;
    public List<TTFeedAd> ttPreloadAds;
    public List<NativeUnifiedADData> gdtPreloadAds;
    public TTFeedAd ttAd;
    public TTFeedAd preloadTtAd;
    public NativeUnifiedADData gdtAd;
    public NativeUnifiedADData preloadGdtAd;
    public Listener listener;

    /**
     * Loading a TT list drops any queued GDT list, so after either setter only one current source
     * holds a list.
     */
    public synchronized void setTtAds(List<TTFeedAd> ttAds) {
        this.ttAds = ttAds;
        this.gdtAds = null;
    }

    public synchronized void setTtPreloadAds(List<TTFeedAd> ttPreloadAds) {
        this.ttPreloadAds = ttPreloadAds;
    }

    /**
     * Ignored after clearAll until init(); otherwise this replaces the GDT list and drops the TT
     * one.
     */
    public synchronized void setGdtAds(List<NativeUnifiedADData> gdtAds) {
        if (released) {
            return;
        }
        this.gdtAds = gdtAds;
        this.ttAds = null;
    }

    public synchronized void setGdtPreloadAds(List<NativeUnifiedADData> gdtPreloadAds) {
        if (released) {
            return;
        }
        this.gdtPreloadAds = gdtPreloadAds;
    }

    public TTFeedAd getTtAd() {
        return ttAd;
    }

    public NativeUnifiedADData getGdtAd() {
        return gdtAd;
    }

    public NativeUnifiedADData getCurrentGdtAd() {
        return gdtAd;
    }

    public interface Listener {
        void onCurrentNeeded();

        void onPreloadNeeded();
    }

    public void advancePreloaded() {
        // Taking a TT ad destroys the previously taken GDT preload. If both lists hold ads, the
        // GDT step below runs second, and its ad replaces the TT one just taken.
        if (ttPreloadAds != null && ttPreloadAds.size() > 0) {
            this.preloadTtAd = this.ttPreloadAds.remove(0);
            NativeUnifiedADData nativeUnifiedADData = this.preloadGdtAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
                this.preloadGdtAd = null;
            }
        }
        if (gdtPreloadAds != null && gdtPreloadAds.size() > 0) {
            if (preloadGdtAd != null)
                preloadGdtAd.destroy();
            this.preloadGdtAd = this.gdtPreloadAds.remove(0);
            this.preloadTtAd = null;
        }

        if (listener != null) {
            // Ask for more ads once the queues are empty or nearly used up
            boolean preload1Null = ttPreloadAds == null && gdtPreloadAds == null;
            // Sizes are read after the pop: a GDT preload list that held 2 ads now holds 1, so
            // onPreloadNeeded fires.
            boolean preload2Null = gdtPreloadAds != null && gdtPreloadAds.size() <= 1;
            boolean preload3Null = ttPreloadAds != null && ttPreloadAds.size() <= 1;
            boolean shouldLoadPreload2 = preload1Null || preload2Null || preload3Null;
            if (shouldLoadPreload2) {
                listener.onPreloadNeeded();
            }
        }
    }

    public void advanceCurrent() {
        boolean shouldLoadPreload2;

        // If both current lists hold ads, the GDT branch runs second and replaces the TT ad just
        // taken.
        if (ttAds != null && ttAds.size() > 0) {
            this.ttAd = this.ttAds.remove(0);
            NativeUnifiedADData nativeUnifiedADData = this.gdtAd;
            if (nativeUnifiedADData != null) {
                nativeUnifiedADData.destroy();
            }
            this.gdtAd = null;
        }
        if (gdtAds != null && gdtAds.size() > 0) {
            if (gdtAd != null)
                gdtAd.destroy();
            this.gdtAd = this.gdtAds.remove(0);
            this.ttAd = null;
        }
        if (listener != null) {
            // Ask for more ads once the queues are empty or nearly used up
            if (gdtAds != null || ttAds != null) {
                boolean shouldLoadPreload22 = ttAds != null && ttAds.size() <= 1;
                shouldLoadPreload2 = shouldLoadPreload22 || (gdtAds != null && gdtAds.size() <= 1);
            } else {
                shouldLoadPreload2 = true;
            }
            if (shouldLoadPreload2) {
                listener.onCurrentNeeded();
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setPreloadTtAd(TTFeedAd preloadTtAd) {
        this.preloadTtAd = preloadTtAd;
    }

    public TTFeedAd getPreloadTtAd() {
        return preloadTtAd;
    }

    public TTFeedAd getCurrentTtAd() {
        return ttAd;
    }

    /**
     * Looks only at the four taken ads; hasAds also counts any non-empty queue.
     */
    public boolean hasCurrentAd() {
        return ttAd != null || preloadTtAd != null || gdtAd != null || preloadGdtAd != null;
    }

    public boolean hasAds() {
        return (ttAds != null && ttAds.size() > 0) || (gdtAds != null && gdtAds.size() > 0) || (ttPreloadAds != null && ttPreloadAds.size() > 0) || (gdtPreloadAds != null && gdtPreloadAds.size() > 0) || (ttAd != null || preloadTtAd != null || gdtAd != null || preloadGdtAd != null);
    }

    /**
     * Uses a threshold of 2 remaining ads, one more than advanceCurrent does, so a TT list holding
     * 2 ads returns true.
     */
    public boolean needsLoad() {
        boolean shouldLoad = gdtAds == null && ttAds == null;
        shouldLoad = shouldLoad || (ttAds != null && ttAds.size() <= 2);
        shouldLoad = shouldLoad || (gdtAds != null && gdtAds.size() <= 2);
        if (shouldLoad) {
            return true;
        }
        return false;
    }

    public void clearCurrent() {
        this.ttAd = null;
        this.preloadTtAd = null;
        this.gdtAd = null;
        this.preloadGdtAd = null;
    }

    public void resumeGdtAds() {
        if (this.preloadGdtAd != null)
            this.preloadGdtAd.resume();

        if (this.gdtAd != null)
            this.gdtAd.resume();
    }

    /**
     * Destroyed items stay in gdtPreloadAds until clearAll empties the list and sets it to null.
     */
    public void destroyGdtPreloads() {
        if (this.gdtPreloadAds != null && this.gdtPreloadAds.size() > 0) {
            for (NativeUnifiedADData item : this.gdtPreloadAds) {
                item.destroy();
            }
        }
    }

    /**
     * Removing the listener stops both advance methods from requesting loads after release. Taken
     * and queued GDT ads are destroyed before their lists are cleared; TT lists are only cleared.
     */
    public synchronized void clearAll() {
        this.listener = null;
        this.ttAd = null;
        this.preloadTtAd = null;
        if (gdtAd != null) {
            gdtAd.destroy();
            gdtAd = null;
        }
        if (preloadGdtAd != null) {
            preloadGdtAd.destroy();
            preloadGdtAd = null;
        }

        if (ttAds != null) {
            ttAds.clear();
            ttAds = null;
        }

        if (ttPreloadAds != null) {
            ttPreloadAds.clear();
            ttPreloadAds = null;
        }

        if (gdtAds != null) {
            for (NativeUnifiedADData item : gdtAds) {
                item.destroy();
            }
            gdtAds.clear();
            gdtAds = null;
        }

        if (gdtPreloadAds != null) {
            for (NativeUnifiedADData item : gdtPreloadAds) {
                item.destroy();
            }
            gdtPreloadAds.clear();
            gdtPreloadAds = null;
        }
        released = true;
    }

    public List<TTFeedAd> getTtAds() {
        return ttAds;
    }

    public List<NativeUnifiedADData> getGdtAds() {
        return gdtAds;
    }

    public List<TTFeedAd> getTtPreloadAds() {
        return ttPreloadAds;
    }

    public List<NativeUnifiedADData> getGdtPreloadAds() {
        return gdtPreloadAds;
    }

    public TTFeedAd getPendingTtAd() {
        return this.preloadTtAd;
    }

    public NativeUnifiedADData getPendingGdtAd() {
        return this.preloadGdtAd;
    }

    public NativeUnifiedADData getPreloadGdtAd() {
        return this.preloadGdtAd;
    }

    public void setGdtAd(NativeUnifiedADData gdtAd) {
        this.gdtAd = gdtAd;
    }

    public void setPreloadGdtAd(NativeUnifiedADData preloadGdtAd) {
        this.preloadGdtAd = preloadGdtAd;
    }

    public void setTtAd(TTFeedAd ttAd) {
        this.ttAd = ttAd;
    }

    /**
     * Resets the released flag so the GDT setters accept lists again. It does not restore the
     * listener that clearAll removed.
     */
    public void init() {
        this.released = false;
    }
}
