/*
 * Routes ad-load results and show requests that arrive on a Looper, for two slots read from
 * AdConfigManager (getSlot3 and getSlot2). A show request picks a loader on the AdController this
 * handler creates, based on the slot's default source. A loaded message clears one of the
 * controller's static loading flags and hands a non-empty list to the AdSlotCache given through
 * setAdCache. An empty or null list from the slot's default source calls the loader that the show
 * request would pick for the other default. After clearAll, non-empty results are dropped because
 * adCache is null.
 */
package ads.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ad.config.AdConfigManager;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.lang.ref.WeakReference;
import java.util.List;

public class AdLoadHandler extends Handler {
    public static final int TT_SHOW_REQUEST = 2;
    public static final int GDT_SHOW_REQUEST = 3;
    public static final int TT_FEED_LOADED = 4;
    public static final int GDT_FEED_LOADED = 5;
    public static final int TT_PRELOAD_LOADED = 6;
    public static final int GDT_PRELOAD_LOADED = 7;
    public AdController adLoader;
    public final WeakReference<Context> contextRef;
    public AdSlotCache adCache;

    public AdLoadHandler(Context context, Looper looper) {
        super(looper);
        this.contextRef = new WeakReference<>(context);
        // The weak reference is read back at once, while the constructor's parameter still holds
        // the context strongly, so the controller receives the context that was passed in.
        this.adLoader = new AdController(contextRef.get());
        adLoader.setTtHandler(this);
    }

    public void setAdCache(AdSlotCache adCache) {
        this.adCache = adCache;
    }


    /**
     * The handler keeps running after this call: later show requests and empty-result fallbacks
     * still reach adLoader.
     */
    public void clearAll() {
        this.adCache = null;
        this.contextRef.clear();
        this.adLoader.clearAll();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg != null) {
            switch (msg.what) {
                case TT_FEED_LOADED:
                    List<TTFeedAd> ttAdsList = (List) msg.obj;
                    // Both feed results clear AdController.ttFeedLoading, whichever source
                    // answered; the preload results below clear ttNativeLoading instead.
                    AdController.ttFeedLoading = false;
                    // A non-empty list is stored only when a cache is set; with no cache it is
                    // dropped and no fallback runs.
                    if (ttAdsList != null && ttAdsList.size() != 0) {
                        if (this.adCache != null) {
                            this.adCache.setTtAds(ttAdsList);
                            break;
                        }
                    } else if (AdConfigManager.INSTANCE.getSlot3().getDefult_ad().equals("jrtt")) {
                        adLoader.loadQqFeed();
                        break;
                    }
                    break;

                case GDT_FEED_LOADED:
                    List<NativeUnifiedADData> gdtAdsList = (List) msg.obj;
                    AdController.ttFeedLoading = false;
                    if (gdtAdsList != null && gdtAdsList.size() != 0) {
                        if (this.adCache != null) {
                            this.adCache.setGdtAds(gdtAdsList);
                            break;
                        }
                    } else if (AdConfigManager.INSTANCE.getSlot3().getDefult_ad().equals("gdt")) {
                        adLoader.loadTtFeed();
                        break;
                    }
                    break;

                case TT_SHOW_REQUEST:

                    // Nothing loads when shouldShowAd refuses slot3.
                    if (AdConfigManager.INSTANCE.shouldShowAd(AdConfigManager.INSTANCE.getSlot3())) {
                        if (AdConfigManager.INSTANCE.getSlot3().getDefult_ad().equals("jrtt")) {
                            adLoader.loadTtFeed();
                        } else {
                            adLoader.loadQqFeed();
                        }
                    }
                    break;

                case GDT_SHOW_REQUEST:

                    // Slot2 uses loadTtNativeAlt for a "jrtt" default and loadTtNative otherwise;
                    // the preload fallbacks below switch between this same pair.
                    if (AdConfigManager.INSTANCE.shouldShowAd(AdConfigManager.INSTANCE.getSlot2())) {
                        if (AdConfigManager.INSTANCE.getSlot2().getDefult_ad().equals("jrtt")) {
                            adLoader.loadTtNativeAlt();
                        } else {
                            adLoader.loadTtNative();
                        }
                    }
                    break;


                case TT_PRELOAD_LOADED:
                    List<TTFeedAd> ttPreloadList = (List) msg.obj;
                    AdController.ttNativeLoading = false;
                    if (ttPreloadList != null && ttPreloadList.size() != 0) {
                        if (this.adCache != null) {
                            this.adCache.setTtPreloadAds(ttPreloadList);
                            break;
                        }
                    } else if (AdConfigManager.INSTANCE.getSlot2().getDefult_ad().equals("jrtt")) {
                        adLoader.loadTtNative();
                        break;
                    }
                    break;

                case GDT_PRELOAD_LOADED:
                    List<NativeUnifiedADData> gdtPreloadList = (List) msg.obj;
                    AdController.ttNativeLoading = false;
                    if (gdtPreloadList != null && gdtPreloadList.size() != 0) {
                        if (this.adCache != null) {
                            this.adCache.setGdtPreloadAds(gdtPreloadList);
                            break;
                        }
                    } else if (AdConfigManager.INSTANCE.getSlot2().getDefult_ad().equals("gdt")) {
                        adLoader.loadTtNativeAlt();
                        break;
                    }
                    break;
            }
        }
    }
}
