/*
 * loadAd and the show, close and destroy calls take no arguments, so they can act only on the slot
 * and listener held from topup, which must have run first.
 */
package com.talnobex.common;

import android.app.Activity;

/**
 * An ad platform's interstitial (popup) ads: topup sets the slot and listener, loadAd loads, then
 * showAd, closeAd and destroyAd act on the loaded ad. See AbstractWMSDKProcessor for the
 * constructor.
 */
public abstract class AbstractWMPopupSDKProcessor {
    public final Activity activity;

    public AbstractWMPopupSDKProcessor(Activity activity) {
        this.activity = activity;
    }

    public abstract void topup(String appId, String posId, AbsInterstitialADListener listener);

    public abstract void loadAd();

    public abstract void showAd();

    public abstract void closeAd();

    public abstract void destroyAd();
}
