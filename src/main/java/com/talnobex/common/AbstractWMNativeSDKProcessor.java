/*
 * Keeps the Activity for subclasses; nativeAd returns ads through WmNativeListener and leaves
 * error, click and show reports to the NativeUpLoad the caller passes.
 */
package com.talnobex.common;

import android.app.Activity;

/**
 * An ad platform's native ads; see AbstractWMSDKProcessor for the constructor.
 */
public abstract class AbstractWMNativeSDKProcessor {
    public final Activity activity;

    public AbstractWMNativeSDKProcessor(Activity activity) {
        this.activity = activity;
    }

    public abstract void nativeAd(String appId, String posId, WmNativeListener listener, NativeUpLoad upLoad);
}
