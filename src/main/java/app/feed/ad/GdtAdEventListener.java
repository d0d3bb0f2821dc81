/*
 * Reports the clicks and exposures of the GDT ad bound to one slot through ReportHelper, tagging
 * clicks "a000" and exposures "f000" with one ad ID and code; errors and status changes are
 * ignored.
 */
package app.feed.ad;

import android.util.Log;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import app.util.ReportHelper;
import ad.config.AdConfigManager;

public class GdtAdEventListener implements NativeADEventListener {
    /**
     * Its context is read at event time, so it is null after the slot's clearAll.
     */
    private final AdSlot2 slot;

    public GdtAdEventListener(AdSlot2 slot) {
        this.slot = slot;
    }

    @Override
    public void onADClicked() {
        Log.i("BBBB","gdt onADClicked()");
        ReportHelper.reportEntryShow(slot.mContext, "a000", AdConfigManager.adCompanyIdSlot11Alt, "516");
    }

    @Override
    public void onADError(AdError error) {

    }

    @Override
    public void onADExposed() {
        Log.i("BBBB","gdt onADExposed()");
        ReportHelper.reportEntryShow(slot.mContext, "f000", AdConfigManager.adCompanyIdSlot11Alt, "516");
    }

    @Override
    public void onADStatusChanged() {

    }
}
