// Stand-in for the Google Mobile Ads SDK's PublisherInterstitialAd: loadAd answers later on the
// main looper; show opens and then closes the ad, each step reaching the AdListener.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public PublisherInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Every load succeeds after one post, and onAdFailedToLoad is never called; the real ad can
     * fail to load.
     */
    public void loadAd(PublisherAdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /** Shows the loaded ad once; before a load, or a second time, it does nothing. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The ad opens and closes in one posted step; the real interstitial calls onAdClosed only
        // when the user dismisses it.
        main.post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdOpened();
                    adListener.onAdClosed();
                }
            }
        });
    }
}
