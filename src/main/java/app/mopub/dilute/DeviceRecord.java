/*
 * Holds one device's request tally: a count, a last-time value and the device id. The device
 * recorders in this package load it from ChargeLockerCountStore, change count or lastTime, and
 * write it back.
 */
package app.mopub.dilute;

/**
 * Func: 表示记录的类
 */

public class DeviceRecord {
    public int count;
    public long lastTime;
    public String deviceId;

    public DeviceRecord(int count, long lastTime, String deviceId) {
        this.count = count;
        this.deviceId = deviceId;
        this.lastTime = lastTime;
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

    public void increment() {
        this.count = count + 1;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Compares by device id alone and ignores count and lastTime, so isStopRefresh can remove a
     * device's entry from a list using a fresh instance.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DeviceRecord) {
            DeviceRecord deviceRecord = (DeviceRecord) obj;
            return deviceId.equals(deviceRecord.getDeviceId());
        } else {
            return false;
        }
    }



    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
