/*
 * Passes ad slot cache events on to the book view's view model. A preload request calls pauseAds,
 * and a request for the current ad calls loadAD.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import ads.loader.AdSlotCache;

/**
 * 广告槽监听器，转发给 ReadViewViewModel
 */
public class ReadPageListener2 implements AdSlotCache.Listener {
    public final BookViewActivity bookViewActivity;

    public ReadPageListener2(BookViewActivity activity) {
        bookViewActivity = activity;
    }

    @Override
    public void onPreloadNeeded() {
        bookViewActivity.viewModel.pauseAds();
    }

    @Override
    public void onCurrentNeeded() {
        bookViewActivity.viewModel.loadAD();
    }
}
