/*
 * Serves a mediated banner by loading a PublisherAdView with the ad unit id from the server
 * parameter and the requested size, with no extra targeting. requestBannerAd must run first,
 * because the pause, resume and destroy methods call the view it creates and that field is null
 * until then.
 */
package ads.mediation.banner;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class BannerAdapter implements CustomEventBanner {

    public PublisherAdView adView;

    @Override
    public void requestBannerAd(final Context context, CustomEventBannerListener bannerListener, String serviceParamStr,
                                AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // Each request replaces the previous view, so only the newest one receives later pause,
        // resume and destroy calls.
        adView = new PublisherAdView(context);
        adView.setAdUnitId(serviceParamStr);
        adView.setAdSizes(adSize);
        adView.setAdListener(new AdViewListener(bannerListener, adView));
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onDestroy() {
        adView.destroy();
    }

    @Override
    public void onResume() {
        adView.resume();
    }

    @Override
    public void onPause() {
        adView.pause();
    }
}
