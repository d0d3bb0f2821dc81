// Stand-in for the Google Mobile Ads SDK's formats.NativeAd: the base of the native ad formats.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {

    /** Called when the view that shows this ad is clicked. */
    protected void onViewClicked() {
    }

    /** An image of a native ad; the plain ads of this stand-in carry blank ones. */
    public abstract static class Image {
    }
}
