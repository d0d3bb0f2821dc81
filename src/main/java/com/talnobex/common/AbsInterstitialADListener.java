/*
 * An abstract class rather than an interface, with five abstract callbacks; only onNoAd carries a
 * message, and the others just signal.
 */
package com.talnobex.common;

/**
 * Events of an interstitial (popup) ad.
 */
public abstract class AbsInterstitialADListener {

    public abstract void onADClicked();

    public abstract void onAdDismiss();

    public abstract void onAdOpen();

    public abstract void onNoAd(String msg);

    public abstract void onReceive();
}
