/*
 * On ad image ready, redraws the page if the book view is laid out and otherwise flags
 * bannerLoaded. Then, once for each time canShowAd is set, it decides on the top ad view: hidden
 * when there is no current ad, and shown when an ad exists, the page manager is not loading and
 * the current page index has reached the configured start index.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.feed.ad.AdSlot2;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Image-ready callback that redraws the page and updates the ad view's visibility.
 */
public class ReaderRefreshListener implements AdSlot2.ImageReadyListener {

    public final BookViewActivity host;

    public ReaderRefreshListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onImageReady(Drawable drawable) {
        if (host.binding.bookView.isLaidOut()) {
            host.pageManager.refreshByState();
            host.binding.bookView.invalidate();

        } else {
            host.bannerLoaded = true;
        }
        if(host.canShowAd){
            // The flag is cleared first, so later images leave the visibility alone until the host
            // sets canShowAd again.
            host.canShowAd = false;
            if (!host.feedAdManager.hasCurrentAd()) {
                // Ad disabled — keep placeholder hidden
                host.binding.topBinding.getRoot().setVisibility(View.GONE);
                return;
            }

            // With a start index of 3, the view stays as it was on page 2; from page 3 on, with an
            // ad present and nothing loading, it becomes visible.
            if (host.pageManager.loading ||
                    !host.feedAdManager.hasCurrentAd() ||
                    !host.feedAdManager.hasCurrentAd() ||
                    host.pageManager.getCurrentPageIndex() < host.readAdConfig.getStartIndex()) {//Not eligible to show yet

            } else {
                String evt = (String) host.binding.topBinding.getRoot().getTag();

                host.binding.topBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }
}
