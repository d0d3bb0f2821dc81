/*
 * Per-position counterpart of DeviceRecordResetter, working on AdCountStore. recordRequest adds
 * one to a row and stamps the current time, and clearPositionCount sets counts for one position to
 * zero.
 */
package app.mopub.dilute;

import android.content.Context;

import app.util.Logger;
import app.sdk.core.mopub.db.AdCountStore;

import com.cs.bd.utils.SystemUtils;

import java.util.List;

public class PositionRecordResetter implements PositionRequestRecorder {


    @Override
    public void recordRequest(Context context, String deviceId, int position) {
        AdCountStore adCountStore = AdCountStore.getInstance(context);
        PositionRecord record = adCountStore.getPositionRecord(deviceId, position);
        record.increment();
        record.setLastTime(System.currentTimeMillis());
        AdCountStore.getInstance(context).update(record);

    }


    //设备号ID清空广告位上报的次数
    public void clearPositionCount(Context context, String deviceId, int position) {

        // This device's own Android id zeroes every device's row for that position; any other id
        // zeroes only that device's row, if one exists.
        if (deviceId.equals(SystemUtils.getAndroidId(context))) {
            List<PositionRecord> positionRecords = AdCountStore.getInstance(context).getPositionRecords(position);
            for (int i = 0; i < positionRecords.size(); i++) {
                PositionRecord record = positionRecords.get(i);
                resetPositionRecord(context, record);
                Logger.d("myl", "过一小时清空次数");
            }
        } else {

            PositionRecord record = AdCountStore.getInstance(context).getPositionRecord(deviceId, position);
            resetPositionRecord(context, record);
        }
    }

    //设置广告位上次记录次数为0
    private void resetPositionRecord(Context context, PositionRecord record) {
        // A missing row is ignored; lastTime and position are kept, and only the count returns to
        // zero.
        if (record != null) {
            record.setCount(0);
            AdCountStore.getInstance(context).update(record);
        }

    }

}
