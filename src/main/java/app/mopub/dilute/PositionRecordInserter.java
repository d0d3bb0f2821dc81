/*
 * Creates the first row for a device and position with count 1 and the current time;
 * checkPositionReq uses it when AdCountStore has no row yet.
 */
package app.mopub.dilute;

import android.content.Context;

import app.sdk.core.mopub.db.AdCountStore;

public class PositionRecordInserter implements PositionRequestRecorder {
    @Override
    public void recordRequest(Context context, String deviceId, int position) {
        PositionRecord record = new PositionRecord(1, System.currentTimeMillis(), deviceId, position);
        AdCountStore.getInstance(context).insert(record);
    }
}
