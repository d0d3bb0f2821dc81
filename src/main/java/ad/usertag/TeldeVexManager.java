/*
 * Singleton holding the buy-channel SDK's state in the channel preferences. The setters mirror the
 * repair position and code into memory and storage, and init schedules the version-saving alarm.
 * saveOldUserChannel stores the cid and hands old users to ChannelManager. finish marks setup done
 * before flushing the timer reports that were held back.
 */
package ad.usertag;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.devtools.AlarmRegistry;
import app.teldevex.ChannelPrefManager;
import app.teldevex.stat.TeldeVexTimer;

/**
 * 买量SDK的状态: the repair position and code of the 103 reports, the channel state, the old
 * user's data, and the alarm that records the SDK version once.
 */
public class TeldeVexManager {

    public static final String ALARM_SAVE_VERSION = "saveVersionCode";
    public static final int ALARM_ID_SAVE_VERSION = 18542;
    /**
     * One hour in milliseconds, the alarm's repeat interval.
     */
    public static final long ALARM_INTERVAL = 60 * 60 * 1000L;

    public static TeldeVexManager sInstance;

    public final Context mContext;
    public final SharedPreferences sharedPreferences;
    public String position;
    public String repairCode;

    public static synchronized TeldeVexManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TeldeVexManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public TeldeVexManager(Context context) {
        mContext = context;
        sharedPreferences = ChannelPrefManager.getInstance(context).getSharedPreferences(context);
    }

    /**
     * Starts the alarm that stores the SDK version code; it cancels itself once stored.
     */
    public void init() {
        // The alarm is keyed by ALARM_SAVE_VERSION and ALARM_ID_SAVE_VERSION. It is first due
        // after 0 ms and then every ALARM_INTERVAL.
        AlarmRegistry.getInstance(mContext).getHandler(ALARM_SAVE_VERSION).scheduleAlarm(sharedPreferences,
                ALARM_ID_SAVE_VERSION, 0L, ALARM_INTERVAL, false, new VersionSaveListener(this));
    }

    public void setPosition(String position) {
        this.position = position;
        // commit writes synchronously, so the value is on disk before the setter returns.
        sharedPreferences.edit().putString("repair_position", position).commit();
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
        sharedPreferences.edit().putString("repair_code", repairCode).commit();
    }

    /** Whether a buy channel is stored. */
    public boolean isChannelReady() {
        // A null or empty stored channel both count as not ready.
        return !TextUtils.isEmpty(sharedPreferences.getString("teldevex", null));
    }

    /**
     * Keeps the protocol cid and checks the user type of an old user who came with a channel from
     * before the SDK.
     */
    public void saveOldUserChannel(Context context, String oldTeldeVex, boolean isOldUser, String cid) {
        // The cid is stored for every caller; only the old-user check depends on isOldUser.
        sharedPreferences.edit().putString("cid_45", cid).commit();
        if (isOldUser) {
            ChannelManager.getInstance(context).checkOldUser(oldTeldeVex);
        }
    }

    /**
     * Marks the set-up done and sends the attribution-time reports kept back until now.
     */
    public void finish() {
        // The flag is committed first, so it is on disk before TeldeVexTimer sends the reports it
        // kept back.
        sharedPreferences.edit().putBoolean("init_finish", true).commit();
        TeldeVexTimer.flushPending(mContext);
    }
}
