// Stand-in for the Google Mobile Ads SDK's CustomEventBannerListener: what a banner adapter tells
// mediation.
package com.google.android.gms.ads.mediation.customevent;

/**
 * Lacks the real listener's onAdLoaded(View).
 */
public interface CustomEventBannerListener extends CustomEventListener {
}
