/*
 * Native ad load callback for the book view. Each loadAD call makes the view model destroy its
 * current ads, and onAdsExhausted takes no action.
 */
package app.reader.bookview;

import app.ads.nativead.view.NativeAdManager;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ReadAdListener implements NativeAdManager.AdLoadCallback {

    public final BookViewActivity bookViewActivity;

    public ReadAdListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void loadAD() {
        bookViewActivity.viewModel.destroyAds();
    }

    @Override
    public void onAdsExhausted() {

    }
}
