// Stand-in for the Google Mobile Ads SDK's AdLoader: loadAd answers later on the main looper with
// a plain native ad made from the ad unit id (an app install ad when one was asked for, else a
// content ad); a click on the view that shows it reaches the AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import java.util.Collections;
import java.util.List;

public class AdLoader {

    /** AdRequest.ERROR_CODE_NO_FILL: no ad format was asked for. */
    private static final int ERROR_CODE_NO_FILL = 3;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private final NativeContentAd.OnContentAdLoadedListener contentListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.appInstallListener = builder.appInstallListener;
        this.contentListener = builder.contentListener;
        this.adListener = builder.adListener;
    }

    /**
     * The request is ignored and an ad always comes without any network use, whereas the Google
     * Mobile Ads SDK fetches for each request and can call onAdFailedToLoad.
     */
    public void loadAd(AdRequest request) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (appInstallListener != null) {
                    appInstallListener.onAppInstallAdLoaded(new PlainAppInstallAd());
                } else if (contentListener != null) {
                    contentListener.onContentAdLoaded(new PlainContentAd());
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    private void clicked() {
        if (adListener != null) {
            adListener.onAdOpened();
            adListener.onAdLeftApplication();
        }
    }

    private static NativeAd.Image blankImage() {
        return new NativeAd.Image() {
        };
    }

    private class PlainAppInstallAd extends NativeAppInstallAd {

        @Override
        public CharSequence getHeadline() {
            return "Ad for " + adUnitId;
        }

        @Override
        public CharSequence getBody() {
            return "App install ad of unit " + adUnitId;
        }

        @Override
        public NativeAd.Image getIcon() {
            return blankImage();
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return Collections.singletonList(blankImage());
        }

        @Override
        public CharSequence getCallToAction() {
            return null;
        }

        @Override
        public CharSequence getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public CharSequence getStore() {
            return null;
        }

        @Override
        protected void onViewClicked() {
            clicked();
        }
    }

    private class PlainContentAd extends NativeContentAd {

        @Override
        public CharSequence getHeadline() {
            return "Ad for " + adUnitId;
        }

        @Override
        public CharSequence getBody() {
            return "Content ad of unit " + adUnitId;
        }

        @Override
        public CharSequence getCallToAction() {
            return null;
        }

        @Override
        public List<NativeAd.Image> getImages() {
            return Collections.singletonList(blankImage());
        }

        @Override
        public CharSequence getAdvertiser() {
            return null;
        }

        @Override
        public NativeAd.Image getLogo() {
            return blankImage();
        }

        @Override
        protected void onViewClicked() {
            clicked();
        }
    }

    public static class Builder {

        private final String adUnitId;
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            this.appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            this.contentListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
