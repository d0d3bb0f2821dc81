// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAdMapper: the assets of an app install
// ad as an adapter hands them to mediation.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * The assets are write-only here; the real mapper also has a getter for each of them.
 */
public class NativeAppInstallAdMapper extends NativeAdMapper {

    private String headline;
    private String body;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;
    private String callToAction;
    private String price;
    private Double starRating;
    private String store;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }
}
