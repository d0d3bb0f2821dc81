/*
 * Native ad event listener for the ad shown in a QuitAdDialog. It sends a report on exposure and
 * another on click, each with the same company id from AdConfigManager and the same "516" value;
 * errors and status changes are ignored.
 */
package app.ads.ui;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

public class GdtAdEventListener implements NativeADEventListener {
    public final QuitAdDialog dialog;
    public final Context context;
    public GdtAdEventListener (QuitAdDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onADExposed() {
        Log.i("adshow","onADExposed gdt center");
        // Exposure is reported with the "f000" code and clicks below with "a000". Both reports go
        // through ReportHelper with the stored context.
        ReportHelper.reportEntryShow(this.context, "f000", AdConfigManager.adCompanyIdSlot16Alt, "516");
    }

    @Override
    public void onADClicked() {
        ReportHelper.reportEntryShow(this.context, "a000", AdConfigManager.adCompanyIdSlot16Alt, "516");
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
