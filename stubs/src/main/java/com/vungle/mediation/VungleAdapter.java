// Stand-in for the Vungle AdMob adapter's VungleAdapter: the banner adapter class, by which a
// request keys its Vungle extras.
package com.vungle.mediation;

/**
 * Empty here; in the Vungle adapter this class is itself the AdMob banner mediation adapter.
 */
public class VungleAdapter {
}
