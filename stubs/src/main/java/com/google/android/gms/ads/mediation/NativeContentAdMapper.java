// Stand-in for the Google Mobile Ads SDK's NativeContentAdMapper: the assets of a content ad as
// an adapter hands them to mediation.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/**
 * The assets are write-only here; the real mapper also has a getter for each of them.
 */
public class NativeContentAdMapper extends NativeAdMapper {

    private String headline;
    private String body;
    private String callToAction;
    private List<NativeAd.Image> images;
    private String advertiser;
    private NativeAd.Image logo;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setLogo(NativeAd.Image logo) {
        this.logo = logo;
    }
}
