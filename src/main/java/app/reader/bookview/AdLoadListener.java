/*
 * Implements the native ad load callback for the book view with both methods left empty, so ad
 * load requests and empty-ad reports cause no change on the reading screen.
 */
package app.reader.bookview;

import app.ads.feed.view.NativeAdManager;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class AdLoadListener implements NativeAdManager.AdLoadCallback {

    public final BookViewActivity activity;

    public AdLoadListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void onAdsEmpty() {

    }

}
