// Stand-in for the Google Mobile Ads SDK's CustomEventInterstitialListener: what an interstitial
// adapter tells mediation.
package com.google.android.gms.ads.mediation.customevent;

public interface CustomEventInterstitialListener extends CustomEventListener {

    void onAdLoaded();
}
