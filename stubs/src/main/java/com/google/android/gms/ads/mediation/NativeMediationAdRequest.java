// Stand-in for the Google Mobile Ads SDK's NativeMediationAdRequest: which native formats
// mediation asks an adapter for.
package com.google.android.gms.ads.mediation;

public interface NativeMediationAdRequest extends MediationAdRequest {

    boolean isAppInstallAdRequested();

    boolean isContentAdRequested();
}
