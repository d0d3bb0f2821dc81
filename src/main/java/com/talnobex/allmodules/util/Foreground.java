/*
 * Reports whether any of the app's activities is started, by counting start and stop lifecycle
 * callbacks. Counting begins at the first init, and later inits change nothing. Before init,
 * isForeground is always false.
 */
package com.talnobex.allmodules.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Whether one of the app's activities is started, followed from the first init on.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    public static Foreground sInstance;
    public int startedCount;

    /**
     * The activity that calls init is already started, so it is counted at once.
     */
    public static synchronized void init(Application application) {
        if (sInstance == null) {
            sInstance = new Foreground();
            sInstance.startedCount = 1;
            application.registerActivityLifecycleCallbacks(sInstance);
        }
    }

    public static boolean isForeground() {
        return sInstance != null && sInstance.startedCount > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count from going below 0 if stops outnumber the starts that were
        // counted. For example, A calls init (1), A starts B (2), A stops (1), and B stops (0),
        // which means background.
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
