/*
 * Receives exposure and click callbacks from the native ad SDK for the ad that
 * NativeAdBinder.bindGdtAd bound, and reports each one through ReportHelper. Each report carries
 * the binder's context, a slot id from AdConfigManager and a fixed code. Errors and status changes
 * are ignored.
 */
package app.ads.feed.view;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import app.util.ReportHelper;
import ad.config.AdConfigManager;

/**
 * 广点通广告交互监听
 */

public class GdtAdEventListener implements NativeADEventListener {

    private final NativeAdBinder binder;

    public GdtAdEventListener(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onADExposed() {
        // The context is null once the binder's clearAll has run, so callbacks that arrive after
        // release report nothing.
        if(NativeAdBinder.getContext(binder) != null) {
            ReportHelper.reportEntryShow(NativeAdBinder.getContext(binder), "f000",
                    AdConfigManager.adCompanyIdSlot26Alt, "516");
        }
    }

    @Override
    public void onADClicked() {
        if(NativeAdBinder.getContext(binder) != null) {
            // This sends the same report as exposure, except for the event code.
            ReportHelper.reportEntryShow(NativeAdBinder.getContext(binder), "a000",
                    AdConfigManager.adCompanyIdSlot26Alt, "516");
        }
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }
}
