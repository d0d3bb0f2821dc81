package app.reader.api;

import android.view.View;

/**
 * Supplies the reader's ad views: the full-page read ad, the banners drawn on the current, next
 * and previous pages, and the banner in use.
 */
public interface ViewProvider {
    View getReadAdView();

    View getCurrentBannerView();

    View getNextBannerView();

    View getPreviousBannerView();

    View getBannerView();
}
