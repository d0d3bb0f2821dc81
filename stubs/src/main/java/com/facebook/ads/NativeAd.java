// Stand-in for the Facebook Audience Network SDK's NativeAd: a plain native ad whose title comes
// from the placement id and whose images have blank URLs.
package com.facebook.ads;

import android.content.Context;

public class NativeAd {

    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * This works without loadAd, while Audience Network returns null until the ad has loaded.
     */
    public String getAdTitle() {
        return "Ad for " + placementId;
    }

    public Image getAdCoverImage() {
        return new Image("");
    }

    public Image getAdIcon() {
        return new Image("");
    }

    public static class Image {

        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
