/*
 * Manages requests that repeat on a schedule, keyed by a string. callRepeat records an entry and
 * schedules a repeating alarm whose listener runs the given callback. cancel removes the entry and
 * cancels its alarm, and triggerRepeat fires the entry's alarm at once. The key map is guarded by
 * the controller's own monitor, while scheduler calls are made outside that lock.
 * RepeatRequestInterceptor calls triggerRepeat after each response, using the key carried in the
 * request header.
 */
package commerce.http.interceptor;

import android.content.SharedPreferences;
import android.util.Log;

import app.devtools.AlarmHandler;
import commerce.http.HttpConstants.LogTag;

import java.util.HashMap;

/**
 * <br>功能简述:重复请求控制器
 * <br>控制一个请求,间隔一段时间再重新请求一次
 */
public class RepeatRequestController {
    /**
     * Header through which a request names its repeat key; RepeatRequestInterceptor reads it and
     * removes it before the request is sent.
     */
    public static final String REQUEST_KEY_HEADER = "repeat_request_key";

    public static RepeatRequestController sInstance;

    public HashMap<String, RepeatEntry> entries = new HashMap<>();

    public static RepeatRequestController getInstance() {
        if (sInstance == null) {
            synchronized (RepeatRequestController.class) {
                if (sInstance == null) {
                    sInstance = new RepeatRequestController();
                }
            }
        }
        return sInstance;
    }

    public void callRepeat(SharedPreferences preferences, AlarmHandler scheduler, int tagId,
            long triggerDelay, long repeatTime, String requestKey, Runnable callback) {
        synchronized (this) {
            // A duplicate key only logs a warning with a stack trace; put then replaces the
            // earlier entry, so later cancel or trigger calls reach only the newest tag id.
            if (entries.containsKey(requestKey)) {
                Log.w(LogTag.TAG, "[RepeatRequestCtrl#callRepeat] requestKey已存在，请检查是否requestKey定义重复！",
                        new Throwable());
            }
            entries.put(requestKey, new RepeatEntry(preferences, scheduler, tagId));
        }

        // The tag id serves as the alarm id and is stored in the entry, so cancel and fire later
        // address the same alarm.
        scheduler.scheduleAlarm(preferences, tagId, triggerDelay, repeatTime, true,
                new RepeatAlarmListener(this, callback));
    }

    public void cancel(String requestKey) {
        RepeatEntry entry;
        synchronized (this) {
            entry = entries.remove(requestKey);
        }
        // An unknown or already cancelled key finds no entry, so nothing is cancelled.
        if (entry != null && entry.scheduler != null) {
            entry.scheduler.cancelAlarm(entry.alarmId);
        }
    }

    public void triggerRepeat(String requestKey) {
        RepeatEntry entry;
        synchronized (this) {
            entry = entries.get(requestKey);
        }
        // An unregistered key, including the null key passed for requests without the header,
        // finds no entry and does nothing.
        if (entry != null) {
            entry.fire();
        }
    }

    class RepeatEntry {
        public SharedPreferences preferences;
        public AlarmHandler scheduler;
        public int alarmId;

        public RepeatEntry(SharedPreferences preferences, AlarmHandler scheduler, int alarmId) {
            this.preferences = preferences;
            this.scheduler = scheduler;
            this.alarmId = alarmId;
        }

        public void fire() {
            // Hands the same preferences and alarm id that were used for scheduling to the
            // scheduler's fireAlarm.
            scheduler.fireAlarm(preferences, alarmId);
        }
    }
}
