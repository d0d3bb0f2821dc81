/*
 * Builds each kind of ad from the module's own ssp classes and relays their events to the caller's
 * listener. Each entry point splits tokenSign into app token and sign, constructs the ssp object
 * with the activity, and wires its callbacks. Whenever the ssp side asks for the next source,
 * SelfApiListener.nextAd is called. Only the last banner and the last template ad are kept, so
 * that bannerDestroy and onDestroyNativeView can release them. The native, interstitial and splash
 * ads are not tracked here.
 */
package com.talnobex.allmodules.pot.apireflush;

import android.app.Activity;
import android.view.ViewGroup;

import com.talnobex.allmodules.bean.SAction;
import com.talnobex.allmodules.pot.express.NativeTempletProcesser;
import com.talnobex.allmodules.pot.express.WmTemplateAdListener;
import com.talnobex.allmodules.ssp.banner.WMBannerViewGroup;
import com.talnobex.allmodules.ssp.interstitial.WMSelfInterstitialAd;
import com.talnobex.allmodules.ssp.nativead.NativeWmSelfResponse;
import com.talnobex.allmodules.ssp.nativead.WmNative;
import com.talnobex.allmodules.ssp.splash.SplashParentIBiz;
import com.talnobex.allmodules.ssp.splash.SspSplashAd;
import com.talnobex.allmodules.util.SelfApiListener;
import com.talnobex.common.AbsInterstitialADListener;
import com.talnobex.common.WmAdCommonListener;
import com.talnobex.common.WmBannerListener;
import com.talnobex.common.WmExpressAdListener;
import com.talnobex.common.WmNativeListener;

import java.util.List;

/**
 * Serves each kind of ad from the module's own API (the ssp classes) and passes its events to the
 * caller's listener. tokenSign is "appToken,sign". When the API has no ad, SelfApiListener.nextAd
 * is called instead of a failure, so the caller can try an SDK.
 */
public class WmApiProcesser {
    private final Activity activity;
    /**
     * Overwritten by each bannerApi call without destroying the previous banner, so only the
     * latest one can be released by bannerDestroy.
     */
    private WMBannerViewGroup bannerView;
    private NativeTempletProcesser templetProcesser;

    public WmApiProcesser(Activity activity) {
        this.activity = activity;
    }

    /**
     * Splits at the first comma only: "abc,xyz,1" gives ["abc", "xyz,1"], and "abc" gives ["abc",
     * ""], so the result always has two entries. A null tokenSign throws.
     */
    private static String[] split(String tokenSign) {
        String[] parts = tokenSign.split(",", 2);
        return parts.length == 2 ? parts : new String[]{parts[0], ""};
    }

    public void bannerApi(ViewGroup container, String tokenSign, String posId, final SelfApiListener selfApiListener,
                          final WmBannerListener listener) {
        String[] ts = split(tokenSign);
        SAction.INSTANCE.getInstance().bgHandler(activity);
        bannerView = new WMBannerViewGroup(activity, ts[0], ts[1], posId, container);
        // onNoAD and onADClosed are deliberately not forwarded; requestNext is the only path that
        // hands over to another source.
        bannerView.setListener(new WMBannerViewGroup.ImageBannerListener() {
            @Override
            public void onNoAD(Exception e) {
            }

            @Override
            public void requestNext() {
                selfApiListener.nextAd();
            }

            @Override
            public void onAdShow() {
                listener.show();
            }

            @Override
            public void onADClicked() {
                listener.onClick();
            }

            @Override
            public void onADClosed() {
            }

            @Override
            public void onADReceiv() {
                listener.adReceived();
            }
        });
        // The listener is attached before the banner joins the container, so its first events are
        // not lost.
        container.addView(bannerView);
    }

    /**
     * Safe to call repeatedly; after the first call the field is null and nothing happens.
     */
    public void bannerDestroy() {
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    public void nativeExpressApi(ViewGroup container, String tokenSign, String posId,
                                 final SelfApiListener selfApiListener, final WmTemplateAdListener listener) {
        String[] ts = split(tokenSign);
        // The template gets its own listener; only onAdNext is routed to selfApiListener, and
        // every other event goes straight to the caller.
        templetProcesser = new NativeTempletProcesser(activity, ts[0], ts[1], posId);
        templetProcesser.setNativeListener(new WmExpressAdListener() {
            @Override
            public void onADClicked() {
                listener.onADClicked();
            }

            @Override
            public void onADClosed() {
                listener.onADClosed();
            }

            @Override
            public void onADExposure() {
                listener.onADExposure();
            }

            @Override
            public void onNoAD(String msg) {
                listener.onNoAD(msg);
            }

            @Override
            public void onAdNext() {
                selfApiListener.nextAd();
            }
        });
        // addToSuper starts the load and places the ad in the container, so the listener must
        // already be set.
        templetProcesser.addToSuper(container);
    }

    public void onDestroyNativeView() {
        if (templetProcesser != null) {
            templetProcesser.ondestroy();
            templetProcesser = null;
        }
    }

    /**
     * No reference to the WmNative is kept, so this class has no destroy step for native ads.
     */
    public void nativeAdApi(String tokenSign, String posId, final SelfApiListener selfApiListener,
                            final WmNativeListener listener) {
        String[] ts = split(tokenSign);
        new WmNative(activity, ts[0], ts[1], posId, new WmNative.WmSelfNativeListener() {
            @Override
            public void onNativeFail(String errorMsg) {
                listener.onNativeFail(errorMsg);
            }

            @Override
            public void onNativeLoad(List<NativeWmSelfResponse> list) {
                listener.onNativeLoad(list);
            }

            @Override
            public void next() {
                selfApiListener.nextAd();
            }
        });
    }

    /**
     * The caller loads and shows the returned ad.
     */
    public WMSelfInterstitialAd topupApi(String tokenSign, String posId, SelfApiListener selfApiListener,
                                         AbsInterstitialADListener listener) {
        String[] ts = split(tokenSign);
        // Only constructs the ad; nothing is requested until the caller calls loadAd on it.
        return new WMSelfInterstitialAd(activity, ts[0], ts[1], posId, selfApiListener, listener);
    }

    /**
     * Uses the activity passed here, not the field given to the constructor.
     */
    public void splashApi(Activity activity, ViewGroup container, String tokenSign, String posId,
                          final SelfApiListener selfApiListener, final WmAdCommonListener listener) {
        String[] ts = split(tokenSign);
        SspSplashAd splashAd = new SspSplashAd(activity, ts[0], ts[1], posId);
        splashAd.setListener(new SplashParentIBiz() {
            @Override
            public void onSuccess() {
                listener.onWmAdPresent();
            }

            // Countdown ticks are dropped; the caller hears only present, click and dismiss.
            @Override
            public void onTick(long millisLeft) {
            }

            @Override
            public void onClicked() {
                listener.onWmAdClick();
            }

            @Override
            public void onDismiss() {
                listener.onWmAdDismissed();
            }

            @Override
            public void nextAd() {
                selfApiListener.nextAd();
            }
        });
        splashAd.addParentGroup(container);
    }
}
