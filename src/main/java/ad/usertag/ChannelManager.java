/*
 * Singleton that drives the user type checks. checkOldUser and checkNewUser post tag tasks to the
 * worker thread. checkServerType then either starts a server check for a stored pending type or
 * ends the check, and finishServerCheck schedules one delayed reset of the request counter. State
 * lives in ChannelPrefManager's preferences, plus the in-memory checking flag and pendingReset.
 */
package ad.usertag;

import android.content.Context;
import android.content.SharedPreferences;

import app.teldevex.ChannelPrefManager;
import app.util.PrefsHelper;
import commerce.threadpool.AsyncScheduler;

/**
 * 用户身份检查: runs the user tag checks and the server check against the buy table. The pending
 * check's type is stored under "check_server_type"; "repeat_network" counts the server requests
 * and is reset some time after a check ends.
 */
public class ChannelManager {

    /**
     * Eight hours in milliseconds: 8 × 60 × 60 × 1000 = 28,800,000.
     */
    public static final long RESET_DELAY = 8 * 60 * 60 * 1000L;

    public static ChannelManager sInstance;

    public final Context mContext;
    public final SharedPreferences sharedPrefs;
    public ChannelPrefManager prefManager;
    /**
     * Non-null once a reset is scheduled; finishServerCheck posts a new one only while this is
     * null.
     */
    public Runnable pendingReset;
    /**
     * True from startServerCheck until finishServerCheck.
     */
    public boolean checking;

    public static synchronized ChannelManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ChannelManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public ChannelManager(Context context) {
        mContext = context;
        prefManager = ChannelPrefManager.getInstance(context);
        sharedPrefs = prefManager.getSharedPreferences(context);
    }

    /** Resolves an old user's type from the tags, falling back to the server check. */
    public void checkOldUser(String tag) {
        AsyncScheduler.getInstance().postToWorker(new OldUserUpTask(this, mContext, tag));
    }

    /** Resolves a new user's type from the tags. */
    public void checkNewUser() {
        AsyncScheduler.getInstance().postToWorker(new ServerCheckTask(this));
    }

    /**
     * Stores the check type and asks the buy table in the background.
     */
    public static void startServerCheck(ChannelManager manager, String type) {
        // Stored before the request so that the type outlives this call and checkServerType can
        // find it again.
        PrefsHelper.putString(manager.sharedPrefs, "check_server_type", type);
        manager.checking = true;
        // Read, add one, write back: a stored 2 becomes 3. commit writes synchronously, so the
        // count is saved before the request is posted.
        manager.sharedPrefs.edit().putLong("repeat_network", manager.sharedPrefs.getLong("repeat_network", 0L) + 1).commit();
        // The stored referrer and channel go with the request, and either may be null if it was
        // never stored. The ServerTypeCallback wraps a ServerTypeStage for this manager.
        AsyncScheduler.getInstance().postToWorker(new NetworkRequestTask(manager, manager.mContext, type,
                manager.sharedPrefs.getString("referrer", null), manager.sharedPrefs.getString("teldevex", null),
                new ServerTypeCallback(new ServerTypeStage(manager))));
    }

    /**
     * Ends the running check; the request counter is reset RESET_DELAY later.
     */
    public static void finishServerCheck(ChannelManager manager) {
        manager.checking = false;
        // Only a finish with no reset pending posts one, so several checks ending close together
        // never stack resets.
        if (manager.pendingReset == null) {
            manager.pendingReset = new ResetRunnable(manager);
            AsyncScheduler.getInstance().postWorkerDelayed(manager.pendingReset, RESET_DELAY);
        }
    }

    public static void resetState(ChannelManager manager) {
        // Only the counter is cleared; the pending check type and the checking flag are left as
        // they are.
        manager.sharedPrefs.edit().putLong("repeat_network", 0L).commit();
    }

    /**
     * Once new tags came: a stored check type still pending goes to the server, otherwise the
     * check ends.
     */
    public static void checkServerType(ChannelManager manager) {
        String type = manager.sharedPrefs.getString("check_server_type", null);
        if (type != null) {
            startServerCheck(manager, type);
        } else {
            finishServerCheck(manager);
        }
    }

    /** The server check that a ServerTypeCallback ends. */
    public static class ServerTypeStage {
        public final ChannelManager channelManager;

        public ServerTypeStage(ChannelManager channelManager) {
            this.channelManager = channelManager;
        }
    }
}
