/*
 * Updates device records in ChargeLockerCountStore. recordRequest adds one to a record and stamps
 * the current time, while clearDeviceCount sets counts to zero, either for every stored device or
 * for a single one.
 */
package app.mopub.dilute;

import android.content.Context;

import app.util.Logger;
import app.sdk.core.mopub.db.ChargeLockerCountStore;

import com.cs.bd.utils.SystemUtils;

import java.util.List;

public class DeviceRecordResetter implements DeviceRequestRecorder {

    @Override
    public void recordRequest(Context context, String deviceId) {
        ChargeLockerCountStore mChargeLockerCountStore = ChargeLockerCountStore.getInstance(context);
        DeviceRecord record = mChargeLockerCountStore.getDeviceRecord(deviceId);
        record.increment();
        record.setLastTime(System.currentTimeMillis());
        ChargeLockerCountStore.getInstance(context).update(record);
    }

    //设备号ID清空充电锁上报的次数
    public void clearDeviceCount(Context context, String deviceId) {

        // Passing this device's own Android id resets every stored record, not just its own; any
        // other id resets only the matching record.
        if (deviceId.equals(SystemUtils.getAndroidId(context))) {
            List<DeviceRecord> deviceRecords = ChargeLockerCountStore.getInstance(context).getAllDeviceRecords();
            for (int i = 0; i < deviceRecords.size(); i++) {
                DeviceRecord record = deviceRecords.get(i);
                resetRecord(context, record);
                Logger.d("myl", "过一小时清空次数");
            }
        } else {

            DeviceRecord Record = ChargeLockerCountStore.getInstance(context).getDeviceRecord(deviceId);
            resetRecord(context, Record);
        }
    }

    /**
     * A null record is skipped, so an id with no stored row changes nothing; lastTime is kept and
     * only the count goes to zero.
     */
    private void resetRecord(Context context, DeviceRecord record) {
        if (record != null) {
            record.setCount(0);
            ChargeLockerCountStore.getInstance(context).update(record);
        }
    }
}
