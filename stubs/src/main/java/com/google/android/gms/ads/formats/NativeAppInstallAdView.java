// Stand-in for the Google Mobile Ads SDK's NativeAppInstallAdView: the frame that shows a native ad;
// a click on it goes to the ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {

    public NativeAppInstallAdView(Context context) {
        super(context);
    }

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only makes the whole frame a click target, replacing any earlier click listener; the real
     * view also tracks the ad's impressions.
     */
    public void setNativeAd(final NativeAd ad) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.onViewClicked();
            }
        });
    }
}
