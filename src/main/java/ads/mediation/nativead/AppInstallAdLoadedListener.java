/*
 * Receives a loaded app-install ad from the AdLoader, stores it on the owning NativeAdapter, then
 * reports success to the mediation listener with an AppInstallAdMapper wrapping the same ad.
 */
package ads.mediation.nativead;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

public class AppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    public final NativeAdapter nativeAdapter;

    public final CustomEventNativeListener listener;

    public AppInstallAdLoadedListener(NativeAdapter nativeAdapter, CustomEventNativeListener listener) {
        this.nativeAdapter = nativeAdapter;
        this.listener = listener;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        // The ad is stored on the adapter before the mediation side is told it loaded.
        NativeAdapter.setNativeAd(nativeAdapter, nativeAppInstallAd);
        listener.onAdLoaded(new AppInstallAdMapper(nativeAppInstallAd));
    }
}
