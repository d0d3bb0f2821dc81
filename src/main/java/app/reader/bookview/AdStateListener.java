/*
 * Keeps the activity's ad state in step with ad playback. Start marks an ad as showing unless a
 * recommendation load is pending, and end clears that mark. Cancel rebuilds the pages and the ad
 * slot, sets the top ad area's visibility from the slot 4 config, and checks today's free-ad count
 * against the configured limit.
 */
package app.reader.bookview;

import android.view.View;

import ad.config.AdConfigManager;
import app.reader.api.ReaderCallback;
import app.reader.ad.dialog.AdPrefsHelper;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class AdStateListener implements ReaderCallback {

    public final BookViewActivity activity;

    public AdStateListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        // While the recommend manager has a load pending, adShowing is left as it was, so onEnd is
        // then the only change this listener makes to it.
        if(!activity.recommendManager.loadPending){
            activity.adShowing = true;
        }
    }

    @Override
    public void onEnd() {
        activity.adShowing = false;
    }

    @Override
    public void onCancel() {
        // Pages and the ad slot are rebuilt only when the chapter navigator already holds data, so
        // a cancel before any chapter loads skips the refresh.
        if (activity.pageManager.getChapterNavigator().getData() != null){
            activity.pageManager.refreshPages();
            activity.refreshAdSlot();
        }

        // The top ad area shows only when slot 4 is not protected for this activity and its
        // display flag is non-zero; either condition failing hides it.
        if (!AdConfigManager.INSTANCE.isSlot4Protected(activity)
                && AdConfigManager.INSTANCE.getSlot4().getIs_display() != 0) {

            activity.binding.topBinding.adContentLayout.setVisibility(View.VISIBLE);
        } else {

            // INVISIBLE rather than GONE keeps the ad area's space in the layout, so the reading
            // content does not shift.
            activity.binding.topBinding.adContentLayout.setVisibility(View.INVISIBLE);
        }

        AdPrefsHelper prefs = AdPrefsHelper.getInstance(activity);
        // The count is stored under a per-day key built by the activity, and a day with no entry
        // reads as 0, e.g. limit 3 with no entry keeps the label.
        int adCount = prefs.getSharedPreferences().getInt(activity.buildAdTodayKey(), 0);

        // 如果广告观看限制次数用完了
        if (adCount >= AdConfigManager.INSTANCE.getAdLimit()) {

            activity.binding.topBinding.readWatchVideo.setText("今日免广告已用完");
        }
    }

}
