/*
 * Sends report events for one bytedance native ad in a row through ReportHelper. Each report uses
 * the row view's Context, AdConfigManager.adUnitIdSlot0 and fixed codes passed as they stand.
 */
package app.book.rack;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import ad.config.AdConfigManager;
import app.ui.holder.SimpleViewHolder;
import app.util.ReportHelper;

/**
 * Reports events for the slot-0 ad in a jalrafen row. holder must be a SimpleViewHolder, or the
 * casts below throw.
 */
public class NativeAdInteractionListener implements TTNativeAd.AdInteractionListener {

    public final JalrafenAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public NativeAdInteractionListener(JalrafenAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * A plain click sends nothing; only a creative click is reported.
     */
    @Override
    public void onAdClicked(View view, TTNativeAd ad) {


    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {

        // A creative click reports "a000", and an impression below reports "f000".
        ReportHelper.reportEntryShow(((SimpleViewHolder)holder).getRootView().getContext(), "a000", AdConfigManager.adUnitIdSlot0,"517");
    }

    @Override
    public void onAdShow(TTNativeAd ad) {

        ReportHelper.reportEntryShow(((SimpleViewHolder)holder).getRootView().getContext(), "f000", AdConfigManager.adUnitIdSlot0,"517");
    }
}
