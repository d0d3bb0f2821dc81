package app.mopub.dilute;

import android.content.Context;

/**
 * Same as the device recorder, but counts are kept per device and ad position.
 */
public interface PositionRequestRecorder {
    /***
     * 记录次数
     * @param context
     * @param deviceId  设备ID
     * @param position  广告位ID
     */
    void recordRequest(Context context, String deviceId, int position);
}
