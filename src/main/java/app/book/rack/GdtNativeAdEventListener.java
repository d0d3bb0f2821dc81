/*
 * Sends report events for one native ad shown in a row through ReportHelper. Each report uses the
 * row view's Context, the slot-1 company id from AdConfigManager and fixed code strings passed as
 * they stand.
 */
package app.book.rack;

import android.support.v7.widget.RecyclerView;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.config.AdConfigManager;
import app.ui.holder.SimpleViewHolder;
import app.util.ReportHelper;

/**
 * Reports events for the slot-1 ad in a jalrafen row. holder must be a SimpleViewHolder, or the
 * casts throw.
 */
public class GdtNativeAdEventListener implements NativeADEventListener {

    public final JalrafenAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public GdtNativeAdEventListener(JalrafenAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onADExposed() {

        // An exposure reports "f000" and a click below reports "a000", both with the same id and
        // code.
        ReportHelper.reportEntryShow(((SimpleViewHolder)holder).getRootView().getContext(), "f000", AdConfigManager.adCompanyIdSlot1,"516");
    }

    @Override
    public void onADClicked() {

        ReportHelper.reportEntryShow(((SimpleViewHolder)holder).getRootView().getContext(), "a000", AdConfigManager.adCompanyIdSlot1,"516");
    }

    /**
     * Errors and status changes send no report and start no retry.
     */
    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {
    }
}
