/*
 * Per-device, per-position request tally, like DeviceRecord but with an ad position added. The
 * position recorders read and write AdCountStore rows as these objects. Two records are equal when
 * both device id and position match, so isStopRefreshByPosition can drop this device's row for one
 * position using a fresh instance.
 */
package app.mopub.dilute;

public class PositionRecord {
    public int count;
    public long lastTime;
    public String deviceId;
    public int mPosition;

    public PositionRecord(int count, long lastTime, String deviceId, int position) {
        this.count = count;
        this.deviceId = deviceId;
        this.lastTime = lastTime;
        this.mPosition = position;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getCount() {
        return count;
    }

    /**
     * Only changes the count in memory; it is saved when a caller passes the record to
     * AdCountStore.update.
     */
    public void increment() {
        this.count = count + 1;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PositionRecord) {
            PositionRecord deviceRecord = (PositionRecord) obj;
            return deviceId.equals(deviceRecord.getDeviceId()) && mPosition == deviceRecord.getPosition();
        } else {
            return false;
        }
    }

    public int getPosition() {
        return mPosition;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setPosition(int position) {
        this.mPosition = position;
    }
}
