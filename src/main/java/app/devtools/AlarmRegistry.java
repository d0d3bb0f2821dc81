/*
 * Lazily creates one shared registry that hands out an AlarmHandler per non-empty key, caching
 * each handler so later lookups for the same key return the same instance. The lookup map is
 * guarded by its own monitor, and each handler gets the application context plus a per-key action
 * string.
 */
package app.devtools;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class AlarmRegistry {

    public static final String ACTION_PREFIX = ".commerce.action.alarm.";

    public static AlarmRegistry sInstance = null;

    public Context mContext = null;
    public HashMap<String, AlarmHandler> handlers = new HashMap<String, AlarmHandler>();

    /**
     * Keeps the application context rather than the one passed in, so the registry does not hold
     * on to a shorter-lived context.
     */
    public AlarmRegistry(Context context) {
        this.mContext = context.getApplicationContext();
    }


    /**
     * Only the context from the first call is used; later contexts are ignored once the instance
     * exists.
     */
    public static AlarmRegistry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AlarmRegistry(context);
        }

        return sInstance;
    }

    public AlarmHandler getHandler(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }

        AlarmHandler handler;
        synchronized (handlers) {
            handler = handlers.get(key);
            if (handler == null) {

                // For package "a.b" and key "sync" the action is "a.b.commerce.action.alarm.sync".
                handler = new AlarmHandler(mContext, mContext.getPackageName() + ACTION_PREFIX + key);
                handlers.put(key, handler);
            }
        }

        return handler;
    }
}
