/*
 * Reacts to page-state events from the reader's page factory by changing the activity's UI.
 * Showing and hiding the unlock prompt both check the current looper: they touch the views
 * directly on the main looper and otherwise post UnlockTipsUpdater or HideUnlockTipsTask through
 * the activity's handler. Loading starts the read timer once per activity and checks whether the
 * three visible pages hold ImageItems. If any does, it queues ChapterPanelUpdater to place the
 * overlays and redraw.
 */
package app.reader.bookview;

import android.os.Looper;
import android.view.View;

import app.databinding.ActivityReadviewBinding;
import app.reader.PageFactory.PageStateListener;
import app.reader.model.ChapterInfo;
import app.reader.model.ImageItem;
import app.reader.ad.dialog.ReadPrefsHelper;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class BookViewEventListener implements PageStateListener {
    public final BookViewActivity activity;

    public BookViewEventListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowAd() {
        // VIP readers never see the unlock prompt; onHideAd still hides it for them.
        if (!activity.isVip) {
            // Defaults to 10 chapters unless the chapter navigator's data is a ChapterInfo, whose
            // start offset then goes into both prompt strings.
            int startOffset = 10;
            if (activity.pageManager.getChapterNavigator().getData()!=null&&activity.pageManager.getChapterNavigator().getData() instanceof ChapterInfo) {
                startOffset = ((ChapterInfo) activity.pageManager.getChapterNavigator().getData()).getStartOffset();
            }
            final String title = "观看视频可解锁后面" + startOffset + "章节";
            final String subtitle = "看视频解锁" + startOffset + "章";
            // View changes must happen on the main looper, so a call from any other thread sends
            // the same two strings through UnlockTipsUpdater.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                activity.binding.batteryView.getRoot().setVisibility(View.VISIBLE);
                activity.binding.batteryView.lockTips.setText(title);
                activity.binding.batteryView.readUnlockText.setText(subtitle);
            } else {
                activity.mHandler.post(new UnlockTipsUpdater(this, title, subtitle));
            }
        }
    }

    @Override
    public void onHideAd() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            activity.binding.batteryView.getRoot().setVisibility(View.GONE);
        } else {
            activity.mHandler.post(new HideUnlockTipsTask(this));
        }
    }

    @Override
    public void onLoading() {
        // readTimerStarted is set before anything else, so later loading events skip the timer
        // setup and only run the page checks below.
        if (!activity.readTimerStarted) {
            activity.readTimerStarted = true;
            activity.readTimeController.start();
            activity.viewModel.startReadTimer();
            String s = ReadPrefsHelper.getInstance(activity, "help").getSharedPreferences().getString("keyreadtimeday", "");
            String[] params = null;
            int minutes = 0;
            // The stored value has the form key-number: for "K-30", split gives ["K", "30"]. An
            // empty string leaves params null and minutes at 0.
            if (!s.equals("")) {
                params = s.split("-");
            }
            // The number counts only when the first part equals today's key from getDayKey(); a
            // value saved under another key is ignored.
            if (params != null && params.length > 1 && params[0].equals(ReadPrefsHelper.getDayKey())) {
                minutes = Integer.valueOf(params[1]);
            }
            // When the stored number has reached countDownSeconds, the circular progress and the
            // middle time text are hidden.
            if (minutes >= activity.countDownSeconds) {
                activity.binding.readTimeView.setIsShowCicleProgress(false);
                activity.binding.timeMidText.setVisibility(View.GONE);
            }
        }

        // The three flags are passed to ChapterPanelUpdater as showAd (current), keepPanel
        // (previous) and forceHide (next), in that order.
        boolean hasPreAd = activity.pageManager.getPrePageData() instanceof ImageItem;
        boolean hasCurrentAd = activity.pageManager.getCurrentPageData() instanceof ImageItem;
        boolean hasNextAd = activity.pageManager.getNextPageData() instanceof ImageItem;
        if (hasPreAd || hasCurrentAd || hasNextAd) {
            // A zero delay still defers the update to a later handler message instead of running
            // it inside this callback.
            activity.mHandler.postDelayed(new ChapterPanelUpdater(this, hasCurrentAd, hasPreAd, hasNextAd), 0);
        }
    }
}
