/*
 * Dispatches ad results and retry requests for four slots (getSlot11, getSlot24, getSlot25 and
 * getSlot26) that arrive on a Looper. The constructor creates an AdController and registers this
 * handler through setQqHandler; the listeners in this package post codes 1 and 2 to that
 * controller's qqHandler. For each slot, a retry code calls one of two loaders by the slot's
 * default source, for non-VIP users whose slot passes shouldShowAd. A pair of loaded codes clears
 * a static loading flag, passes a non-empty list to a receiver set through a setter, or falls back
 * to the other loader.
 */
package ads.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ad.config.AdConfigManager;
import ad.config.AdHolder;
import app.ads.feed.view.NativeAdManager;
import app.feed.ad.AdFeedManager;
import app.util.PrefsHelper;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.garbevia.freebook.app.BaseApplication;

import java.util.List;

public class AdRequestHandler extends Handler {
    public static final int TT_FEED_LOADED = 1;
    public static final int GDT_FEED_LOADED = 2;
    public static final int TT_FEED_PRELOADED = 7;
    public static final int GDT_FEED_PRELOADED = 8;
    public static final int TT_BANNER_LOADED = 9;
    public static final int GDT_BANNER_LOADED = 10;
    public static final int TT_INTERSTITIAL_LOADED = 11;
    public static final int GDT_INTERSTITIAL_LOADED = 12;
    public static final int TT_FEED_RETRY = 13;
    public static final int GDT_FEED_RETRY = 14;
    public static final int TT_BANNER_RETRY = 15;
    public static final int GDT_BANNER_RETRY = 16;

    public AdController adLoader;
    public AdFeedManager feedListener;
    public NativeAdManager bannerListener;
    public app.ads.nativead.view.NativeAdManager interstitialListener;
    public AdHolder rewardCallback;

    public AdRequestHandler(Context context, Looper looper) {
        super(looper);
        this.adLoader = new AdController(context);
        adLoader.setQqHandler(this);
    }

    public void setFeedListener(AdFeedManager feedListener) {
        this.feedListener = feedListener;
    }

    public void setBannerListener(NativeAdManager bannerListener) {
        this.bannerListener = bannerListener;
    }

    public void setInterstitialListener(app.ads.nativead.view.NativeAdManager interstitialListener) {
        this.interstitialListener = interstitialListener;
    }

    public void setRewardCallback(AdHolder rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    public void clearAll() {
        this.adLoader.clearAll();
    }

    /**
     * Only the stored value 1 counts as VIP. The preference is read again on each retry message,
     * so a change applies to the next one.
     */
    private boolean isVip(){
        PrefsHelper userPref = PrefsHelper.getInstance(BaseApplication.instance, "userLogin");
        return userPref.getInt("isVip") == 1;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case TT_FEED_LOADED:
                List<TTFeedAd> ttAdsList = (List) msg.obj;
                // Slot11 results clear expressLoading and go to feedListener, which is called
                // without a null check and so must be set before a non-empty list arrives.
                AdController.expressLoading = false;
                if (ttAdsList != null && ttAdsList.size() != 0) {
                    this.feedListener.offerTtAds(ttAdsList);
                } else if (AdConfigManager.INSTANCE.getSlot11().getDefult_ad().equals("jrtt")) {
                    adLoader.loadExpressAd();
                    return;
                }
                break;

            case GDT_FEED_LOADED:
                List<NativeUnifiedADData> gdtAdsList = (List) msg.obj;
                AdController.expressLoading = false;
                if (gdtAdsList != null && gdtAdsList.size() != 0) {
                    this.feedListener.offerGdtAds(gdtAdsList);
                } else if (AdConfigManager.INSTANCE.getSlot11().getDefult_ad().equals("gdt")) {
                    adLoader.loadExpressSlots();
                }
                break;

            // TT_FEED_RETRY drives slot24, whose lists arrive under the FEED_PRELOADED codes and
            // go to interstitialListener.
            case TT_FEED_RETRY:
                // Nothing happens for VIP users or when shouldShowAd refuses the slot. Otherwise
                // slot24's default decides: "jrtt" calls loadTtFeedAlt, anything else calls
                // loadQqNative.
                if (!isVip()) {
                    if (AdConfigManager.INSTANCE.shouldShowAd(AdConfigManager.INSTANCE.getSlot24())) {
                        if (AdConfigManager.INSTANCE.getSlot24().getDefult_ad().equals("jrtt")) {
                            adLoader.loadTtFeedAlt();
                        } else {
                            adLoader.loadQqNative();
                        }
                    }
                }
                break;

            // Slot26 uses loadTtExpress for "jrtt" and loadQqUnified otherwise. TT_BANNER_LOADED
            // and GDT_BANNER_LOADED fall back between the same two loaders.
            case GDT_FEED_RETRY:
                if (!isVip()) {
                    if (AdConfigManager.INSTANCE.shouldShowAd(AdConfigManager.INSTANCE.getSlot26())) {
                        if (AdConfigManager.INSTANCE.getSlot26().getDefult_ad().equals("jrtt")) {
                            adLoader.loadTtExpress();
                        } else {
                            adLoader.loadQqUnified();
                        }
                    }
                }
                break;

            // TT_BANNER_RETRY drives slot25, whose lists are handled by the INTERSTITIAL_LOADED
            // codes and passed to rewardCallback.
            case TT_BANNER_RETRY:
                if (!isVip()) {
                    if (AdConfigManager.INSTANCE.shouldShowAd(AdConfigManager.INSTANCE.getSlot25())) {
                        if (AdConfigManager.INSTANCE.getSlot25().getDefult_ad().equals("jrtt")) {
                            adLoader.loadTtSplash();
                        } else {
                            adLoader.loadQqSplash();
                        }
                    }
                }
                break;

            // GDT_BANNER_RETRY drives slot11, the same slot as the FEED_LOADED codes, with
            // loadExpressSlots for "jrtt".
            case GDT_BANNER_RETRY:
                if (!isVip()) {
                    if (AdConfigManager.INSTANCE.shouldShowAd(AdConfigManager.INSTANCE.getSlot11())) {
                        if (AdConfigManager.INSTANCE.getSlot11().getDefult_ad().equals("jrtt")) {
                            adLoader.loadExpressSlots();
                        } else {
                            adLoader.loadExpressAd();
                        }
                    }
                }
                break;

            // Slot26 results clear qqUnifiedLoading and go to bannerListener. An empty list from
            // the default source switches to the other slot26 loader.
            case TT_BANNER_LOADED:
                List<TTFeedAd> ttPreloadList = (List) msg.obj;
                AdController.qqUnifiedLoading = false;
                if (ttPreloadList != null && ttPreloadList.size() != 0) {
                    this.bannerListener.setTtAds(ttPreloadList);
                } else if (AdConfigManager.INSTANCE.getSlot26().getDefult_ad().equals("jrtt")) {
                    adLoader.loadQqUnified();
                }
                break;

            case GDT_BANNER_LOADED:
                List<NativeUnifiedADData> gdtPreloadList = (List) msg.obj;
                AdController.qqUnifiedLoading = false;
                if (gdtPreloadList != null && gdtPreloadList.size() != 0) {
                    this.bannerListener.setGdtAds(gdtPreloadList);
                } else if (AdConfigManager.INSTANCE.getSlot26().getDefult_ad().equals("gdt")) {
                    adLoader.loadTtExpress();
                }
                break;

            case TT_INTERSTITIAL_LOADED:

                // Slot25 results clear ttSplashLoading and go to rewardCallback, through
                // setFeedAds for TT and setNativeAds for GDT.
                List<TTFeedAd> ttBannerList = (List) msg.obj;
                AdController.ttSplashLoading = false;
                if (ttBannerList != null && ttBannerList.size() != 0) {
                    this.rewardCallback.setFeedAds(ttBannerList);
                } else if (AdConfigManager.INSTANCE.getSlot25().getDefult_ad().equals("jrtt")) {
                    adLoader.loadQqSplash();
                }
                break;

            case GDT_INTERSTITIAL_LOADED:
                List<NativeUnifiedADData> gdtBannerList = (List) msg.obj;
                AdController.ttSplashLoading = false;
                if (gdtBannerList != null && gdtBannerList.size() != 0) {
                    this.rewardCallback.setNativeAds(gdtBannerList);
                } else if (AdConfigManager.INSTANCE.getSlot25().getDefult_ad().equals("gdt")) {
                    adLoader.loadTtSplash();
                }
                break;

            case TT_FEED_PRELOADED:
                // Slot24 results clear qqFeedLoading and go to interstitialListener. The fallback
                // for a "jrtt" default is loadQqNative, and for "gdt" it is loadTtFeedAlt.
                List<TTFeedAd> ttInterstitialList = (List) msg.obj;
                AdController.qqFeedLoading = false;
                if (ttInterstitialList != null && ttInterstitialList.size() != 0) {
                    this.interstitialListener.setTtAds(ttInterstitialList);
                } else if (AdConfigManager.INSTANCE.getSlot24().getDefult_ad().equals("jrtt")) {
                    adLoader.loadQqNative();
                }
                break;

            case GDT_FEED_PRELOADED:
                List<NativeUnifiedADData> gdtInterstitialList = (List) msg.obj;
                AdController.qqFeedLoading = false;
                if (gdtInterstitialList != null && gdtInterstitialList.size() != 0) {
                    this.interstitialListener.setGdtAds(gdtInterstitialList);
                } else if (AdConfigManager.INSTANCE.getSlot24().getDefult_ad().equals("gdt")) {
                    adLoader.loadTtFeedAlt();
                }
                break;
        }
    }
}
