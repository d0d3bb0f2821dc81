/*
 * One receiver, registered lazily on the first scheduleAlarm, catches every broadcast with the
 * handler's action. It dispatches each one by its alarm id extra to the listener stored in a
 * SparseArray. scheduleAlarm stores the listener, works out the first trigger from the persisted
 * last-fire time and hands a per-id PendingIntent to AlarmManager; cancelAlarm rebuilds the same
 * PendingIntent to cancel it. The receiver never writes the last-fire time itself, so the owner
 * must call fireAlarm when it handles an alarm for later scheduling to count from that run.
 */
package app.devtools;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.util.SparseArray;

/**
 * Repeating alarms of one module, all sent as broadcasts with one action (see AlarmRegistry) and
 * told apart by their alarm id. The time an alarm last fired is kept in the caller's
 * SharedPreferences, so a restarted app keeps the interval instead of starting it over.
 */
public class AlarmHandler {

    public interface AlarmListener {
        void onAlarm(int alarmId);
    }

    public static final String EXTRA_ALARM_ID = "alarm_id";
    public static final String KEY_LAST_FIRE = "alarm_last_fire_";

    public final Context mContext;
    public final String mAction;
    /**
     * Keyed by alarm id and guarded by its own lock, which scheduling, cancelling and the receiver
     * all take.
     */
    public final SparseArray<AlarmListener> listeners = new SparseArray<>();
    public BroadcastReceiver receiver;

    public AlarmHandler(Context context, String action) {
        this.mContext = context;
        this.mAction = action;
    }

    /**
     * Runs listener every interval ms. The first run comes interval ms after the last recorded
     * fire, or triggerDelay ms from now when there is none or it is overdue. wakeup lets the alarm
     * wake the device.
     */
    public void scheduleAlarm(SharedPreferences preferences, int alarmId, long triggerDelay, long interval,
            boolean wakeup, AlarmListener listener) {
        registerReceiver();
        synchronized (listeners) {
            listeners.put(alarmId, listener);
        }
        long now = System.currentTimeMillis();
        long triggerAt = now + triggerDelay;
        long lastFire = preferences.getLong(KEY_LAST_FIRE + alarmId, 0);
        if (lastFire > 0) {
            // Example: a last fire at 1000 with interval 600, now 1500 and delay 0 gives max(1600,
            // 1500) = 1600. With a last fire at 500, the sum 1100 is overdue and 1500 wins.
            triggerAt = Math.max(lastFire + interval, triggerAt);
        }
        int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        // An interval of zero or less schedules a single alarm instead of a repeating one.
        if (interval > 0) {
            alarmManager.setRepeating(type, triggerAt, interval, pendingIntent(alarmId));
        } else {
            alarmManager.set(type, triggerAt, pendingIntent(alarmId));
        }
    }

    /**
     * Records now as the alarm's last fire, so that the interval counts from this moment.
     */
    public void fireAlarm(SharedPreferences preferences, int alarmId) {
        preferences.edit().putLong(KEY_LAST_FIRE + alarmId, System.currentTimeMillis()).apply();
    }

    /**
     * Stops the alarm and forgets its listener.
     */
    public void cancelAlarm(int alarmId) {
        AlarmManager alarmManager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent(alarmId));
        synchronized (listeners) {
            listeners.remove(alarmId);
        }
    }

    private PendingIntent pendingIntent(int alarmId) {
        Intent intent = new Intent(mAction);
        intent.setPackage(mContext.getPackageName());
        intent.putExtra(EXTRA_ALARM_ID, alarmId);
        // The alarm id doubles as the request code, giving each id its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras if one already exists.
        return PendingIntent.getBroadcast(mContext, alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private synchronized void registerReceiver() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Intents without the extra map to -1, which is dropped unless an alarm was
                // scheduled with that id.
                int alarmId = intent.getIntExtra(EXTRA_ALARM_ID, -1);
                AlarmListener listener;
                synchronized (listeners) {
                    listener = listeners.get(alarmId);
                }
                if (listener != null) {
                    listener.onAlarm(alarmId);
                }
            }
        };
        mContext.registerReceiver(receiver, new IntentFilter(mAction));
    }
}
