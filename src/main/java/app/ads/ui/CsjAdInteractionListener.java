/*
 * Callback object that ReadAdDialog.showCsjAd hands to the CSJ SDK through
 * registerViewForInteraction. It turns ad interactions into report events through ReportHelper,
 * using the context it was built with.
 */
package app.ads.ui;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

/**
 * Reports events with AdConfigManager.adUnitIdSlot25 and 517: "a000" on a creative click and
 * "f000" on show. Plain clicks report nothing.
 */
public class CsjAdInteractionListener implements TTNativeAd.AdInteractionListener {

    public final ReadAdDialog dialog;
    public final Context context;

    public CsjAdInteractionListener(ReadAdDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        // The slot id and 517 are passed unchanged to both events, so the two reports differ only
        // in their event code.
        ReportHelper.reportEntryShow(context, "a000",
                AdConfigManager.adUnitIdSlot25, String.valueOf(517));
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        ReportHelper.reportEntryShow(context, "f000",
                AdConfigManager.adUnitIdSlot25, String.valueOf(517));
    }

}
