/*
 * Reads the stored row for this device and position, adds one to its count and writes it back with
 * lastTime unchanged; checkPositionReq uses it for rows still under the limit.
 */
package app.mopub.dilute;

import android.content.Context;

import app.sdk.core.mopub.db.AdCountStore;

public class PositionRecordIncrementer implements PositionRequestRecorder {

    @Override
    public void recordRequest(Context context, String deviceId, int position) {
        AdCountStore adCountStore = AdCountStore.getInstance(context);
        PositionRecord record = adCountStore.getPositionRecord(deviceId, position);
        record.increment();
        AdCountStore.getInstance(context).update(record);
    }
}
