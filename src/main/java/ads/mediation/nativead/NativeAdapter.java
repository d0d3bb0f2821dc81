/*
 * Serves a mediated native ad by running an AdLoader under the ad unit id given as the server
 * parameter and asking for both the app-install and content formats. Whichever format loads, its
 * loaded listener stores the ad through setNativeAd and reports a mapper to the mediation
 * listener. Failures and user events come back through the inner NativeAdListener. That inner
 * class reads the listener field, which requestNativeAd sets before any load starts.
 */
package ads.mediation.nativead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

public class NativeAdapter implements CustomEventNative {
    public static final String TAG = "AdxCustomEvent";
    public NativeAd nativeAd;
    public AdLoader.Builder adLoaderBuilder;
    public CustomEventNativeListener listener;

    /**
     * Static setter used by both loaded listeners; it returns the ad it stored.
     */
    public static NativeAd setNativeAd(NativeAdapter nativeAdapter, NativeAd nativeAd) {
        nativeAdapter.nativeAd = nativeAd;
        return nativeAd;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void requestNativeAd(Context context, CustomEventNativeListener customEventNativeListener,
                                String s, NativeMediationAdRequest nativeMediationAdRequest, Bundle bundle) {
            adLoaderBuilder = new AdLoader.Builder(context, s);
            listener = customEventNativeListener;
            // When both values are null, the log names context, because it is tested first.
            if (context == null || s == null) {
                Log.w(TAG, "Failed to request native ad, " + (context == null ? "context" : "serverParameters") + " is null");
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            // Both formats must be requested; if either flag is false, the request fails with
            // ERROR_CODE_INVALID_REQUEST and nothing loads.
            if (!nativeMediationAdRequest.isAppInstallAdRequested() || !nativeMediationAdRequest.isContentAdRequested()) {
                Log.w(TAG, "Failed to request native ad. Both app install and content ad should be requested");
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                return;
            }
            adLoaderBuilder.forAppInstallAd(new AppInstallAdLoadedListener(this, customEventNativeListener));
            adLoaderBuilder.forContentAd(new ContentAdLoadedListener(this, customEventNativeListener));
            // The AdLoader request carries no targeting from the mediation request, which is kept
            // only in NativeAdListener.
            AdLoader adLoader = adLoaderBuilder
                    .withAdListener(new NativeAdListener(nativeMediationAdRequest))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Lifecycle calls do nothing; the stored ad and loader builder stay until the next request
     * replaces them.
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
     * Forwards AdLoader events to the adapter's mediation listener. Success is not reported from
     * here, because onAdLoaded only logs; the format-specific listeners report it along with a
     * mapper.
     */
    private class NativeAdListener extends AdListener {

        public NativeMediationAdRequest mMediationAdRequest;

        public NativeAdListener(NativeMediationAdRequest mediationAdRequest) {
            mMediationAdRequest = mediationAdRequest;
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            Log.w(TAG, "Adx custom event error code: " + errorCode);
            listener.onAdFailedToLoad(errorCode);
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
            listener.onAdLeftApplication();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            listener.onAdClosed();
        }

        /**
         * An open is reported as both opened and clicked, in that order.
         */
        @Override
        public void onAdOpened() {
            super.onAdOpened();
            listener.onAdOpened();
            listener.onAdClicked();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            Log.w(TAG, "Adx custom event onAdLoaded ");
        }
    }
}
