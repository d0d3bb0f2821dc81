/*
 * Forwards view-model reward callbacks to the fragment. Closing the ad calls the fragment's
 * dismiss, and both reward and progress updates go to the same updateProgress call with their
 * current and maximum values.
 */
package app.book.rack;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

public class JalrafenCallback implements JalrafenViewModel.RewardCallback {
    public final JalrafenFragment fragment;

    public JalrafenCallback(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClose() {
        fragment.dismiss();
    }

    @Override
    public void onRewardUpdate(int currentReward, int maxReward) {
        JalrafenFragment.updateProgress(fragment, currentReward, maxReward);
    }

    @Override
    public void onProgressUpdate(int progress, int maxProgress) {
        JalrafenFragment.updateProgress(fragment, progress, maxProgress);
    }
}
