/*
 * One subclass instance serves both banner and splash requests for a platform: banner reports
 * through WmBannerListener and bannerDestroy ends it, while splash takes an Activity of its own
 * besides the one held from construction.
 */
package com.talnobex.common;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad platform's banner and splash ads. Each platform's subclass is loaded by name and needs a
 * public constructor that takes the Activity.
 */
public abstract class AbstractWMSDKProcessor {
    public final Activity activity;

    public AbstractWMSDKProcessor(Activity activity) {
        this.activity = activity;
    }

    public abstract void banner(ViewGroup container, String appId, String posId, WmBannerListener listener);

    public abstract void bannerDestroy();

    public abstract void splash(Activity activity, ViewGroup container, String appId, String posId,
                                WmAdCommonListener listener);
}
