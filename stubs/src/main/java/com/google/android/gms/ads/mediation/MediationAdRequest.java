// Stand-in for the Google Mobile Ads SDK's MediationAdRequest: what mediation asks an adapter for.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
