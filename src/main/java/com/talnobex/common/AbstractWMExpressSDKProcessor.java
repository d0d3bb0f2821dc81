/*
 * Keeps the Activity given at construction for subclasses; nativeExpressAd loads a slot's ad into
 * the caller's container and reports every outcome through the listener passed with that call.
 */
package com.talnobex.common;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * An ad platform's template (express) ads; see AbstractWMSDKProcessor for the constructor.
 */
public abstract class AbstractWMExpressSDKProcessor {
    public final Activity activity;

    public AbstractWMExpressSDKProcessor(Activity activity) {
        this.activity = activity;
    }

    public abstract void nativeExpressAd(ViewGroup container, String appId, String posId,
                                         WmExpressAdListener listener);
}
