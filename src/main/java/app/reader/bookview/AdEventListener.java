/*
 * Reports ad events for the book view screen through ReportHelper. A click is reported with code
 * "a000" and an exposure with "f000", both tagged with the slot-2 company id and "516". Errors and
 * status changes are ignored.
 */
package app.reader.bookview;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

public class AdEventListener implements NativeADEventListener {
    public final BookViewActivity bookViewActivity;

    public AdEventListener(BookViewActivity activity) {
        this.bookViewActivity = activity;
    }

    @Override
    public void onADClicked() {
        // The activity given at construction is the context for every report.
        ReportHelper.reportEntryShow(bookViewActivity, "a000", AdConfigManager.adCompanyIdSlot2, "516");
    }

    @Override
    public void onADError(AdError adError) {

    }

    @Override
    public void onADExposed() {
        ReportHelper.reportEntryShow(bookViewActivity, "f000", AdConfigManager.adCompanyIdSlot2, "516");
    }

    @Override
    public void onADStatusChanged() {

    }
}
