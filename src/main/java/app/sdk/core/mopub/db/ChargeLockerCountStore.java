/*
 * Keeps one count-and-time record per device id in a private SharedPreferences file through a
 * single instance on the application context; reads parse the stored string back into a
 * DeviceRecord and writes replace it with apply.
 */
package app.sdk.core.mopub.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mopub.dilute.DeviceRecord;

/**
 * The charge-locker request count of each device, stored as "count,lastTime" under the device id.
 */
public class ChargeLockerCountStore {
    public static ChargeLockerCountStore sInstance;
    public final SharedPreferences mPrefs;

    public ChargeLockerCountStore(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("mopub_device_count", Context.MODE_PRIVATE);
    }

    public static synchronized ChargeLockerCountStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChargeLockerCountStore(context);
        }
        return sInstance;
    }

    /**
     * Null when the device has no record.
     */
    public DeviceRecord getDeviceRecord(String deviceId) {
        // The key is the bare device id, with no position part.
        return parse(deviceId, mPrefs.getString(deviceId, null));
    }

    public List<DeviceRecord> getAllDeviceRecords() {
        List<DeviceRecord> records = new ArrayList<>();
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            // Every entry is parsed, so the list holds one record per stored device, in the map's
            // iteration order.
            records.add(parse(entry.getKey(), String.valueOf(entry.getValue())));
        }
        return records;
    }

    /**
     * insert and update write the same key, so inserting a device twice keeps only the last
     * record.
     */
    public void insert(DeviceRecord record) {
        update(record);
    }

    public void update(DeviceRecord record) {
        mPrefs.edit().putString(record.getDeviceId(), record.getCount() + "," + record.getLastTime()).apply();
    }

    private static DeviceRecord parse(String deviceId, String value) {
        if (value == null) {
            return null;
        }
        // Value 5,1000 gives count 5 and lastTime 1000; a value with no comma throws.
        String[] parts = value.split(",");
        return new DeviceRecord(Integer.parseInt(parts[0]), Long.parseLong(parts[1]), deviceId);
    }
}
