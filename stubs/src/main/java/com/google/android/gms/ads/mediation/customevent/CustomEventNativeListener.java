// Stand-in for the Google Mobile Ads SDK's CustomEventNativeListener: what a native adapter tells
// mediation, with the mapper of a loaded ad.
package com.google.android.gms.ads.mediation.customevent;

import com.google.android.gms.ads.mediation.NativeAdMapper;

public interface CustomEventNativeListener extends CustomEventListener {

    void onAdLoaded(NativeAdMapper mapper);
}
