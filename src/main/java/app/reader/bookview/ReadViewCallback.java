/*
 * Listens for the view model's video ad state and reloads the book in the activity both when a
 * reward is earned and when the ad is closed, so either outcome refreshes the content.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class ReadViewCallback implements ReadViewViewModel.VideoStateListener {
    public final BookViewActivity bookViewActivity;

    public ReadViewCallback(BookViewActivity activity) {
        this.bookViewActivity = activity;
    }

    @Override
    public void onRewardEarned() {
        bookViewActivity.reloadBook();
    }

    @Override
    public void onAdClosed() {
        bookViewActivity.reloadBook();
    }
}
