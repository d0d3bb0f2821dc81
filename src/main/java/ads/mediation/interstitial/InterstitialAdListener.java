/*
 * Adapter from a Google Mobile Ads AdListener to a custom event interstitial listener. Each
 * callback of the loaded interstitial is forwarded to the mediation listener, so the mediation
 * layer sees the same lifecycle.
 */
package ads.mediation.interstitial;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * Hands each event of the interstitial on to the mediation listener that requested it.
 */
public class InterstitialAdListener extends AdListener {
    public final CustomEventInterstitialListener mInterstitialListener;

    public InterstitialAdListener(CustomEventInterstitialListener interstitialListener) {
        mInterstitialListener = interstitialListener;
    }

    @Override
    public void onAdLoaded() {
        mInterstitialListener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is passed through unchanged.
        mInterstitialListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdOpened() {
        mInterstitialListener.onAdOpened();
    }

    /**
     * A click on the interstitial is what takes the user out of the app, so it counts as a click.
     */
    @Override
    public void onAdLeftApplication() {
        // onAdClicked goes first, so the click is reported before the leave event.
        mInterstitialListener.onAdClicked();
        mInterstitialListener.onAdLeftApplication();
    }

    @Override
    public void onAdClosed() {
        mInterstitialListener.onAdClosed();
    }
}
