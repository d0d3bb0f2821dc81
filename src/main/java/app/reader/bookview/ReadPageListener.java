/*
 * Ad gate that PageFactory consults while paging. Nearing the last page resumes the view model's
 * ads and returns false. Entering an ad page loads an ad and then pauses ads, but only when the
 * left drawer is closed and the current chapter has reached readAdConfig's start chapter.
 */
package app.reader.bookview;

import android.view.Gravity;

import app.reader.PageFactory;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ReadPageListener implements PageFactory.AdGate {
    public final BookViewActivity bookViewActivity;

    public ReadPageListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public boolean onNearLastPage() {
        bookViewActivity.viewModel.resumeAds();
        return false;
    }

    @Override
    public void onAdEnter() {
        // Example: with a start chapter of 3, chapters 0 to 2 skip the load; chapter 3 and later
        // load it unless the drawer is open.
        if (!bookViewActivity.binding.drawerLayout.isDrawerOpen(Gravity.LEFT) && bookViewActivity.pageManager.getCurrentChapter() >= bookViewActivity.readAdConfig.getStartChapter()) {
            bookViewActivity.viewModel.loadAD();
            bookViewActivity.viewModel.pauseAds();
        }
    }

    @Override
    public boolean isAdEnabled() {
        // Ads count as enabled when the feed ad manager has any ads, and as ready only when it
        // holds a current one.
        return bookViewActivity.feedAdManager.hasAds();
    }

    @Override
    public boolean isAdReady() {
        if (bookViewActivity.feedAdManager.hasCurrentAd()) {
            return true;
        }
        return false;
    }
}
