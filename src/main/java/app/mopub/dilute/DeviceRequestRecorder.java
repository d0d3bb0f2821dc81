/*
 * Strategy for how one device request is written into the count store.
 */
package app.mopub.dilute;

import android.content.Context;

public interface DeviceRequestRecorder {
    void recordRequest(Context context, String deviceId);
}
