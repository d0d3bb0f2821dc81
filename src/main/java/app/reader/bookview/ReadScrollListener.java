/*
 * Ad listener for PageFactory that shows the view model's banner ad when an ad appears, but only
 * while readAdConfig.enabled is set. Dismissal takes no action.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.PageFactory;

public class ReadScrollListener implements PageFactory.AdListener2 {
    public final BookViewActivity bookViewActivity;

    public ReadScrollListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public void onAdShow() {
        if (bookViewActivity.readAdConfig.enabled) {
            bookViewActivity.viewModel.showBannerAd();
        }
    }

    @Override
    public void onAdDismiss() {

    }
}
