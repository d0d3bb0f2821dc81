/*
 * Maps a loaded NativeContentAd's headline, body, call to action, images, advertiser and logo onto
 * the mediation content-ad mapper, and binds the ad to a NativeContentAdView when that view is
 * tracked. Clicks and impressions go to the superclass and are logged under the same tag
 * NativeAdapter uses.
 */
package ads.mediation.nativead;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.mediation.NativeContentAdMapper;

public class ContentAdMapper extends NativeContentAdMapper {

    public final NativeContentAd nativeContentAd;
    public ImageView mInformationIconview;
    public NativeAppInstallAd mNativeAdOptions;
    public NativeAppInstallAdView adView;

    /**
     * As in the app-install mapper, text values are cast to String, and both overrides send clicks
     * and impressions to handleClick and recordImpression.
     */
    public ContentAdMapper(NativeContentAd nativeContentAd) {
        this.nativeContentAd = nativeContentAd;
        setHeadline((String) nativeContentAd.getHeadline());
        setBody((String) nativeContentAd.getBody());
        setCallToAction((String) nativeContentAd.getCallToAction());
        setImages(nativeContentAd.getImages());
        setAdvertiser((String) nativeContentAd.getAdvertiser());
        setLogo(nativeContentAd.getLogo());
        setOverrideClickHandling(true);
        setOverrideImpressionRecording(true);
    }


    @Override
    public View getAdChoicesContent() {
        return super.getAdChoicesContent();
    }

    @Override
    public void recordImpression() {
        super.recordImpression();
        Log.d("AdxCustomEvent", "recordImpression: ");
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
        Log.d("AdxCustomEvent", "handleClick: ");
    }

    @Override
    public void setAdChoicesContent(View adChoicesContent) {
        super.setAdChoicesContent(adChoicesContent);
    }

    @Override
    public void trackView(View view) {
        Log.d("AdxCustomEvent", "native content track view");

        // Only a NativeContentAdView receives the ad; this method does not call super.trackView,
        // so any other view is left untouched.
        if (view instanceof NativeContentAdView) {
            ((NativeContentAdView) view).setNativeAd(nativeContentAd);
        }
    }

    @Override
    public void untrackView(View view) {
        super.untrackView(view);
    }
}
