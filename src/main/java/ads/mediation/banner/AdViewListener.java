/*
 * Pairs the mediation banner listener with the PublisherAdView it is registered on; BannerAdapter
 * builds one for each banner request and sets it as that view's AdListener.
 */
package ads.mediation.banner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

public class AdViewListener extends AdListener {
    public CustomEventBannerListener mBannerListener;
    public PublisherAdView mAdView;

    public AdViewListener(CustomEventBannerListener bannerListener, PublisherAdView adView) {
        mBannerListener = bannerListener;
        mAdView = adView;
    }
}
