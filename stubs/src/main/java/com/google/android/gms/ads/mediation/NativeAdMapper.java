// Stand-in for the Google Mobile Ads SDK's NativeAdMapper: what an adapter hands mediation for a
// native ad, and the hooks mediation calls on it.
package com.google.android.gms.ads.mediation;

import android.view.View;

public abstract class NativeAdMapper {

    private boolean overrideClickHandling;
    private boolean overrideImpressionRecording;
    private View adChoicesContent;

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public View getAdChoicesContent() {
        return adChoicesContent;
    }

    public void setAdChoicesContent(View adChoicesContent) {
        this.adChoicesContent = adChoicesContent;
    }

    public void recordImpression() {
    }

    public void handleClick(View view) {
    }

    public void trackView(View view) {
    }

    public void untrackView(View view) {
    }
}
