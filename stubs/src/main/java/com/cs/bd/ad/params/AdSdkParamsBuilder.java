// Stand-in for the maker's ad SDK's AdSdkParamsBuilder: the parameters of one ad request, of which
// the app reads the ad position and whether it is for the charge locker.
package com.cs.bd.ad.params;

public class AdSdkParamsBuilder {

    public int mPosition;
    public boolean isChargeLocker;
}
