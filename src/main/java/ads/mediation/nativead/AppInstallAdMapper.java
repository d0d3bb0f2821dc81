/*
 * Copies the fields of a loaded NativeAppInstallAd into the mediation mapper so the mediation
 * layer can render it, and binds the original ad to the view when that view is tracked. Clicks and
 * impressions are passed to the superclass and logged. AppInstallAdLoadedListener uses the
 * one-argument constructor.
 */
package ads.mediation.nativead;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;

public class AppInstallAdMapper extends NativeAppInstallAdMapper {

    public final NativeAppInstallAd mNativeAppInstallAd;
    public NativeAppInstallAd mNativeAdOptions;
    public ImageView mInformationIconview;

    /**
     * Each text getter result is cast to String, so a CharSequence that is not a String would
     * throw ClassCastException here. Turning on both overrides makes the mediation layer send
     * clicks and impressions to handleClick and recordImpression below instead of handling them
     * itself.
     */
    public AppInstallAdMapper(NativeAppInstallAd mNativeAppInstallAd) {
        this.mNativeAppInstallAd = mNativeAppInstallAd;
        setHeadline((String) mNativeAppInstallAd.getHeadline());
        setBody((String) mNativeAppInstallAd.getBody());
        setIcon(mNativeAppInstallAd.getIcon());
        setImages(mNativeAppInstallAd.getImages());
        setCallToAction((String) mNativeAppInstallAd.getCallToAction());
        setPrice((String) mNativeAppInstallAd.getPrice());
        setStarRating(mNativeAppInstallAd.getStarRating());
        setStore((String) mNativeAppInstallAd.getStore());
        setOverrideClickHandling(true);
        setOverrideImpressionRecording(true);
    }

    /**
     * Copies only the headline, icon and images and keeps the second ad in mNativeAdOptions; the
     * two override flags keep their defaults.
     */
    public AppInstallAdMapper(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAd nativeAdOptions) {
        this.mNativeAppInstallAd = nativeAppInstallAd;
        this.mNativeAdOptions = nativeAdOptions;
        setHeadline((String) nativeAppInstallAd.getHeadline());
        setIcon(nativeAppInstallAd.getIcon());
        setImages(nativeAppInstallAd.getImages());
    }

    @Override
    public View getAdChoicesContent() {
        return super.getAdChoicesContent();
    }

    @Override
    public void recordImpression() {
        super.recordImpression();
        Log.d("AdX", "recordImpression: ");
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);
        Log.d("AdX", "handleClick: ");
    }

    @Override
    public void setAdChoicesContent(View adChoicesContent) {
        super.setAdChoicesContent(adChoicesContent);
    }

    @Override
    public void trackView(View view) {
        // The superclass runs first; the ad is then bound only when the view is a
        // NativeAppInstallAdView, and any other view type gets just the superclass behaviour.
        super.trackView(view);
        Log.d("Ads", "trackView: native install");

        // Hiển thị quảng cáo lên giao diện
        if (view instanceof NativeAppInstallAdView) {
            ((NativeAppInstallAdView) view).setNativeAd(mNativeAppInstallAd);
        }
    }

    @Override
    public void untrackView(View view) {
        super.untrackView(view);
    }
}
