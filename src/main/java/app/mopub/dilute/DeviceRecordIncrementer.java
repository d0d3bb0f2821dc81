/*
 * Adds one to the stored count of an existing device record and writes it back, leaving lastTime
 * as it was; checkDeviceReq picks it when a record exists and is under the limit.
 */
package app.mopub.dilute;

import android.content.Context;

import app.sdk.core.mopub.db.ChargeLockerCountStore;

/**
 * Func: 次数加一
 */

public class DeviceRecordIncrementer implements DeviceRequestRecorder {

    @Override
    public void recordRequest(Context context, String deviceId) {
        ChargeLockerCountStore mChargeLockerCountStore = ChargeLockerCountStore.getInstance(context);
        DeviceRecord record = mChargeLockerCountStore.getDeviceRecord(deviceId);
        record.increment();
        ChargeLockerCountStore.getInstance(context).update(record);
    }
}
