/*
 * Content-ad counterpart of the app-install loaded listener: stores the loaded NativeContentAd on
 * the owning NativeAdapter, then reports success to the mediation listener with a ContentAdMapper
 * around it.
 */
package ads.mediation.nativead;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

public class ContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {

    public final NativeAdapter nativeAdapter;

    public final CustomEventNativeListener listener;

    public ContentAdLoadedListener(NativeAdapter nativeAdapter, CustomEventNativeListener listener) {
        this.nativeAdapter = nativeAdapter;
        this.listener = listener;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        // Overwrites any ad stored earlier by either loaded listener, since both share the
        // adapter's single nativeAd field.
        NativeAdapter.setNativeAd(nativeAdapter, nativeContentAd);
        listener.onAdLoaded(new ContentAdMapper(nativeContentAd));
    }
}
