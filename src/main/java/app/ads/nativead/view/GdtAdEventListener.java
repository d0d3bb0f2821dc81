/*
 * Reports exposures and clicks of a GDT native ad to ReportHelper under
 * AdConfigManager.adCompanyIdSlot24. Errors and status changes are ignored.
 */
package app.ads.nativead.view;

import android.util.Log;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

public class GdtAdEventListener implements NativeADEventListener {

    private final NativeAdItem nativeAdItem;

    public GdtAdEventListener(NativeAdItem item) {
        this.nativeAdItem = item;
    }

    @Override
    public void onADExposed() {
        Log.i("adshow", "onADExposed gdt");
        // The item's context is read when the event fires, so after NativeAdItem.clearAll this
        // passes null.
        ReportHelper.reportEntryShow(nativeAdItem.mContext, "f000", AdConfigManager.adCompanyIdSlot24, "516");
    }

    @Override
    public void onADClicked() {
        ReportHelper.reportEntryShow(nativeAdItem.mContext, "a000", AdConfigManager.adCompanyIdSlot24, "516");
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }
}
