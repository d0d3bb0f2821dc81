// Stand-in for the Google Mobile Ads SDK's CustomEventListener: what a custom event tells
// mediation about its ad.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventListener {

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClicked();

    void onAdClosed();

    void onAdLeftApplication();
}
