package app.ads.ui;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

/**
 * Feed-ad interaction callback that reports through ReportHelper.reportEntryShow. Every report
 * uses the slot-14 unit id and code "517". A creative click sends "a000" and a show sends "f000".
 * A plain onAdClicked reports nothing.
 */
public class FeedAdClickListener implements TTNativeAd.AdInteractionListener{

    private final QuitAdDialog dialog;
    private final Context context;

    public FeedAdClickListener(QuitAdDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ad) {

    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        ReportHelper.reportEntryShow(context, "a000", AdConfigManager.adUnitIdSlot14, "517");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        ReportHelper.reportEntryShow(context, "f000", AdConfigManager.adUnitIdSlot14, "517");
    }
}
