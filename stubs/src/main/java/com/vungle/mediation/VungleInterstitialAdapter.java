// Stand-in for the Vungle AdMob adapter's VungleInterstitialAdapter: the interstitial adapter
// class, by which a request keys its Vungle extras.
package com.vungle.mediation;

/**
 * Empty here; in the Vungle adapter this class is itself the AdMob interstitial mediation adapter.
 */
public class VungleInterstitialAdapter {
}
