/*
 * Keeps the Activity given at construction for subclasses and takes each request through
 * absReward, whose listener gets show, click, close, completion, error and reward events.
 */
package com.talnobex.common;

import android.app.Activity;

/**
 * An ad platform's reward videos; see AbstractWMSDKProcessor for the constructor.
 */
public abstract class AbsRewardVideoProcesser {
    public final Activity activity;

    public AbsRewardVideoProcesser(Activity activity) {
        this.activity = activity;
    }

    public abstract void absReward(String appId, String posId, int orientation, String userId,
                                   WmRewardListener listener);
}
