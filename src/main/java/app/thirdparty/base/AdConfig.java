/*
 * init keeps the application context rather than the one passed in, so the static field does not
 * keep an activity alive; sContext is null until init runs.
 */
package app.thirdparty.base;

import android.content.Context;

/**
 * Holds the application context for the third-party base SDKs, set once when the app starts.
 */
public class AdConfig {

    public static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
