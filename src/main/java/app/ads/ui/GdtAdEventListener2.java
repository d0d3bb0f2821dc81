/*
 * Native-ad event callback that reports through ReportHelper.reportEntryShow with the slot-25
 * company id and code "516". An exposure is logged and sent as "f000", and a click is sent as
 * "a000". Status changes and errors are ignored.
 */
package app.ads.ui;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

import ad.config.AdConfigManager;
import app.util.ReportHelper;

public class GdtAdEventListener2 implements NativeADEventListener {
    private final Context context;

    private final ReadAdDialog dialog;

    public GdtAdEventListener2(ReadAdDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onADExposed() {
        Log.i("adshow", "onADExposed gdt center");
        ReportHelper.reportEntryShow(context, "f000", AdConfigManager.adCompanyIdSlot25, "516");
    }

    @Override
    public void onADStatusChanged() {
    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onADClicked() {
        ReportHelper.reportEntryShow(context, "a000", AdConfigManager.adCompanyIdSlot25, "516");
    }
}
