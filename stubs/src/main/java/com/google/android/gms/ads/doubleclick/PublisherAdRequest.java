// Stand-in for the Google Mobile Ads SDK's PublisherAdRequest: what one Ad Manager load asks for.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
