/*
 * Keeps per-device, per-position request records in a private SharedPreferences file; getInstance
 * gives one store built on the application context. Reads rebuild PositionRecord objects by
 * splitting the key at its last bar and the value at its comma, and every write goes through
 * update, which saves asynchronously with apply.
 */
package app.sdk.core.mopub.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.mopub.dilute.PositionRecord;

/**
 * The request count of each device at each ad position, stored as "count,lastTime" under
 * "deviceId|position".
 */
public class AdCountStore {
    public static AdCountStore sInstance;
    public final SharedPreferences mPrefs;

    public AdCountStore(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences("mopub_position_count", Context.MODE_PRIVATE);
    }

    public static synchronized AdCountStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AdCountStore(context);
        }
        return sInstance;
    }

    /**
     * Null when this device has no record at the position.
     */
    public PositionRecord getPositionRecord(String deviceId, int position) {
        // The key is built the same way update writes it, e.g. device abc at position 3 reads key
        // abc|3.
        return parse(deviceId + "|" + position, mPrefs.getString(deviceId + "|" + position, null));
    }

    /**
     * Every device's record at the position, in no fixed order.
     */
    public List<PositionRecord> getPositionRecords(int position) {
        List<PositionRecord> records = new ArrayList<>();
        // Scans every entry of the file and keeps those whose parsed position matches, so the cost
        // grows with all devices and positions stored.
        for (Map.Entry<String, ?> entry : mPrefs.getAll().entrySet()) {
            PositionRecord record = parse(entry.getKey(), String.valueOf(entry.getValue()));
            if (record != null && record.getPosition() == position) {
                records.add(record);
            }
        }
        return records;
    }

    /**
     * insert and update are the same write; an existing key is overwritten, never added twice.
     */
    public void insert(PositionRecord record) {
        update(record);
    }

    public void update(PositionRecord record) {
        mPrefs.edit().putString(record.getDeviceId() + "|" + record.getPosition(),
                record.getCount() + "," + record.getLastTime()).apply();
    }

    private static PositionRecord parse(String key, String value) {
        if (value == null) {
            return null;
        }
        // The last bar is used so a device id containing a bar still splits right: key a|b|7 gives
        // id a|b and position 7. A value with no comma or non-numbers throws.
        int bar = key.lastIndexOf('|');
        String[] parts = value.split(",");
        return new PositionRecord(Integer.parseInt(parts[0]), Long.parseLong(parts[1]),
                key.substring(0, bar), Integer.parseInt(key.substring(bar + 1)));
    }
}
