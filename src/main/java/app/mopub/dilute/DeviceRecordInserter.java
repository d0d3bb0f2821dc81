/*
 * Creates a device's first record with count 1 and the current time; checkDeviceReq uses it when
 * the store has no record for that device.
 */
package app.mopub.dilute;

import android.content.Context;

import app.sdk.core.mopub.db.ChargeLockerCountStore;

/**
 * Func:插入
 */

public class DeviceRecordInserter implements DeviceRequestRecorder {

    @Override
    public void recordRequest(Context context, String deviceId) {
        DeviceRecord record = new DeviceRecord(1, System.currentTimeMillis(), deviceId);
        ChargeLockerCountStore.getInstance(context).insert(record);
    }
}
