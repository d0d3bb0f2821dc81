/*
 * Serves a mediated interstitial by loading a PublisherInterstitialAd under the ad unit id passed
 * as the server parameter, using an empty request, and shows it when asked. Load events go through
 * an InterstitialAdListener built around the mediation listener.
 */
package ads.mediation.interstitial;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

public class InterstitialAdapter implements CustomEventInterstitial {

    public PublisherInterstitialAd interstitialAd;

    @Override
    public void requestInterstitialAd(final Context context, CustomEventInterstitialListener interstitialListener,
                                      String serviceParamStr, MediationAdRequest mediationAdRequest, Bundle bundle) {
        interstitialAd = new PublisherInterstitialAd(context);
        interstitialAd.setAdUnitId(serviceParamStr);
        interstitialAd.setAdListener(new InterstitialAdListener(interstitialListener));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Pause, resume and destroy do nothing here; the ad object stays in the field until the next
     * request replaces it.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    /**
     * Requires requestInterstitialAd to have run, since interstitialAd is assigned only there.
     */
    @Override
    public void showInterstitial() {
        interstitialAd.show();
    }
}
