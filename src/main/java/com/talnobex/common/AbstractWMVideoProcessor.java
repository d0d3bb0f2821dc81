/*
 * Keeps the construction Activity; playVideo takes the slot and direction on each call and reports
 * present, click, dismiss and failure through WmAdCommonListener.
 */
package com.talnobex.common;

import android.app.Activity;

/**
 * An ad platform's full-screen video ads, played in the given direction (1 vertical, 2
 * horizontal); see AbstractWMSDKProcessor for the constructor.
 */
public abstract class AbstractWMVideoProcessor {
    public final Activity activity;

    public AbstractWMVideoProcessor(Activity activity) {
        this.activity = activity;
    }

    public abstract void playVideo(String appId, String posId, int direction, WmAdCommonListener listener);
}
