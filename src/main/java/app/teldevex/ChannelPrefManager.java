/*
 * A process-wide singleton, built on the application context, that owns the buychannelsdk
 * preferences file and keeps its teldevex key mirrored in the teldeVex field. The constructor
 * registers a ChannelPrefsListener built with this instance. The static reload compares the stored
 * value with the field and, when they differ, updates the field and notifies the registered
 * ChannelListeners. setTeldeVex writes the channel and its details in one commit; the other
 * methods read or write two check times and a login flag in the same file.
 */
package app.teldevex;

import android.content.Context;
import android.content.SharedPreferences;

import com.cs.bd.teldevex.TeldeVexSetting;
import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 买量渠道信息的存储: the buy channel ("teldevex") and the values that came with it, kept in one
 * preferences file. Listeners hear when the stored channel changes.
 */
public class ChannelPrefManager {

    public static final String PREFS_NAME = "buychannelsdk";

    /**
     * Set by the first getInstance call and reused after that.
     */
    public static ChannelPrefManager sInstance;

    public final Context mContext;
    public final SharedPreferences prefs;
    /** Held here because SharedPreferences keeps its listeners only weakly. */
    public final ChannelPrefsListener prefsListener;
    public final List<ChannelListener> listeners = new ArrayList<>();
    public String teldeVex;

    /**
     * Synchronized so two threads calling first at the same moment build only one instance; the
     * application context is kept, so the singleton does not hold an activity.
     */
    public static synchronized ChannelPrefManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChannelPrefManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public ChannelPrefManager(Context context) {
        mContext = context;
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Loads the current channel at construction as the baseline for reload: a later value is
        // reported only if it differs from this one.
        teldeVex = prefs.getString("teldevex", null);
        prefsListener = new ChannelPrefsListener(this);
        prefs.registerOnSharedPreferenceChangeListener(prefsListener);
    }

    /**
     * The context argument is not used; the file opened in the constructor is returned for any
     * context.
     */
    public SharedPreferences getSharedPreferences(Context context) {
        return prefs;
    }

    /**
     * Null and an already registered listener are ignored, so registering the same listener twice
     * does not double its calls.
     */
    public void registerListener(ChannelListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Reads the stored channel again and tells the listeners when it differs from the one held.
     */
    public static void reload(ChannelPrefManager manager) {
        String value = manager.prefs.getString("teldevex", null);
        // Null-aware comparison: null against null counts as equal, so a value that was already
        // reported is not reported again; e.g. held "a" and stored null makes the field null and
        // listeners receive null.
        if (value == null ? manager.teldeVex == null : value.equals(manager.teldeVex)) {
            return;
        }
        // The field is updated before any listener runs, so a listener that reads teldeVex sees
        // the new value.
        manager.teldeVex = value;
        List<ChannelListener> copy;
        synchronized (manager.listeners) {
            // Listeners run on a snapshot taken under the lock, so a listener may register another
            // without a ConcurrentModificationException, and none runs while the lock is held.
            copy = new ArrayList<>(manager.listeners);
        }
        for (ChannelListener listener : copy) {
            listener.onTeldeVexUpdate(value);
        }
    }

    /**
     * Stores a channel with its source and user types, and hands it to the attribution setting
     * together with the stored conversion data and referrer.
     */
    public void setTeldeVex(String teldeVex, TeldeVexSetting.ChannelFrom from, UserTypeInfo.FirstUserType firstType,
                            UserTypeInfo.SecondUserType secondType, String campaign, String campaignId,
                            String associatedObject, String adGroup) {
        // Enum arguments are stored by name; a null string removes its key, and the single commit
        // writes all eight keys together.
        prefs.edit().putString("teldevex", teldeVex)
                .putString("channel_from", from != null ? from.name() : null)
                .putString("first_user_type", firstType != null ? firstType.name() : null)
                .putString("second_user_type", secondType != null ? secondType.name() : null)
                .putString("campaign", campaign)
                .putString("campaignId", campaignId)
                .putString("associated_object", associatedObject)
                .putString("ad_group", adGroup)
                .commit();
        // conversionData and referrer come from this same file as they were stored earlier; the
        // last two arguments are always null here.
        TeldeVexSetting.getInstance(mContext).a(teldeVex, from, firstType, secondType, campaign, campaignId,
                associatedObject, adGroup, prefs.getString("conversionData", null), prefs.getString("referrer", null),
                null, null);
    }

    public void setLastServerCheckTime(long time) {
        prefs.edit().putLong("last_server_check_time", time).commit();
    }

    public long getFirstServerCheckTime() {
        // 0 means no first check time has been stored.
        return prefs.getLong("first_server_check_time", 0L);
    }

    public void setFirstServerCheckTime(long time) {
        prefs.edit().putLong("first_server_check_time", time).commit();
    }

    /**
     * Whether the user logged in since the last attribution-time report.
     */
    public boolean hasPendingFlag() {
        // False until something stores true under af_login_flag; clearPendingFlag writes false
        // rather than removing the key.
        return prefs.getBoolean("af_login_flag", false);
    }

    public void clearPendingFlag() {
        prefs.edit().putBoolean("af_login_flag", false).commit();
    }
}
