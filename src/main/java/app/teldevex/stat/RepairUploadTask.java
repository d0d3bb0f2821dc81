/*
 * A Runnable that does nothing when the "key_has_upload_19" preference is true. Otherwise it sets
 * the repair code on TeldeVexManager and reports a "repair" statistic at position 1, carrying the
 * referrer and sender from the given referrer data.
 */
package app.teldevex.stat;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.teldevex.BuySdkConstants;

import app.teldevex.ChannelPrefManager;
import ad.usertag.TeldeVexManager;

public final class RepairUploadTask implements Runnable {
    public final Context context;
    public final ReferrerChecker.ReferrerData request;

    public RepairUploadTask(Context context, ReferrerChecker.ReferrerData request){
        this.context = context;
        this.request = request;
    }

    @Override
    public void run() {
        ChannelPrefManager prefManager = ChannelPrefManager.getInstance(context);
        SharedPreferences sp = prefManager.getSharedPreferences(context);
        // A missing key reads as false, so the task proceeds by default.
        boolean hasUpload = sp.getBoolean("key_has_upload_19", false);
        if(hasUpload){
            return;
        }
        TeldeVexManager teldeVexManager = TeldeVexManager.getInstance(context);
        // The repair code is set before the report is built, and its position 1 matches the
        // position passed below.
        teldeVexManager.setRepairCode(BuySdkConstants.Pos_103_Repair_code.POSITION_1.getValue());
        TeldeVexStatistic.StatisticParams params = new TeldeVexStatistic.StatisticParams();
        params.setCode("repair").setReferrer(request.referrer).position(1).setTeldeVex(request.mSender);
        TeldeVexStatistic.reportRepair(context, params);
    }
}
