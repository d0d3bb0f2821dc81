/*
 * Receives show and click callbacks from the SDK for an ad that NativeAdBinder.bindTtAd
 * registered, and reports each one through ReportHelper. Each report carries the binder's context,
 * a slot id from AdConfigManager and a fixed code. Creative clicks report nothing.
 */
package app.ads.feed.view;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import app.util.ReportHelper;
import ad.config.AdConfigManager;

/**
 * 穿山甲交互监听
 */

public class TtAdInteractionListener implements TTNativeAd.AdInteractionListener {

    private final NativeAdBinder binder;

    public TtAdInteractionListener(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
        // A null context means the binder's clearAll has already run, so the click is not
        // reported.
        if(NativeAdBinder.getContext(binder) != null) {
            ReportHelper.reportEntryShow(NativeAdBinder.getContext(binder), "a000",
                    AdConfigManager.adUnitIdSlot26, "517");
        }
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        // This uses the same slot id and code as the click report but a different event code.
        if(NativeAdBinder.getContext(binder) != null) {
            ReportHelper.reportEntryShow(NativeAdBinder.getContext(binder), "f000",
                    AdConfigManager.adUnitIdSlot26, "517");
        }
    }
}
