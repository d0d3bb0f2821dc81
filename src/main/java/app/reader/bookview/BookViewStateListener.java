/*
 * Forwards both rewarded-video outcomes from the view model to the activity. Earning the reward
 * and closing the ad each call onRewardVideoCompleted.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class BookViewStateListener implements ReadViewViewModel.VideoStateListener {

    public final BookViewActivity activity;

    public BookViewStateListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardEarned() {
        activity.onRewardVideoCompleted();
    }

    /**
     * Closing the ad also counts as completion here, so the activity's handler can run twice for
     * one video.
     */
    @Override
    public void onAdClosed() {
        activity.onRewardVideoCompleted();
    }
}
