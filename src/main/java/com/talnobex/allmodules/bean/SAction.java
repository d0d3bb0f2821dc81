/*
 * Enum singleton: INSTANCE is the only value, and getInstance returns it.
 */
package com.talnobex.allmodules.bean;

import android.app.Activity;

import com.talnobex.allmodules.util.Foreground;

/**
 * The module's one background action: following whether the app is in the foreground.
 */
public enum SAction {
    INSTANCE;

    public SAction getInstance() {
        return this;
    }

    /**
     * Starts following the app's activities, once per process.
     */
    public void bgHandler(Activity activity) {
        // Any activity works here, since only its Application is passed on.
        Foreground.init(activity.getApplication());
    }
}
