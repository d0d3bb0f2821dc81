/*
 * Reports native ad exposure and click events to ReportHelper. Both use the same company id slot
 * and code, and differ only in the event string. Errors and status changes are ignored.
 */
package app.reader.bookview;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import ad.config.AdConfigManager;
import app.util.ReportHelper;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class NativeAdEventListener implements NativeADEventListener {
    public final BookViewActivity activity;

    public NativeAdEventListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADExposed() {
        ReportHelper.reportEntryShow(activity, "f000", AdConfigManager.adCompanyIdSlot3, "516");
    }

    @Override
    public void onADClicked() {
        ReportHelper.reportEntryShow(activity, "a000", AdConfigManager.adCompanyIdSlot3, "516");
    }

    /**
     * Errors and status changes produce no report and no UI change.
     */
    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADStatusChanged() {

    }
}
