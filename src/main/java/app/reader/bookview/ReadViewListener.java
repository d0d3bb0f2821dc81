package app.reader.bookview;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.read.ReadView;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import ad.config.AdConfigManager;
import app.databinding.ActivityReadviewBinding;
import app.reader.model.GroupItem;
import app.reader.model.ImageItem;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges ReadView page gestures to the reading screen and decides which ad pages, ad tips, top
 * bar and panels show after each turn. All state lives in the activity and is reached through its
 * static accessors.
 */
public class ReadViewListener implements ReadView.PageTouchListener {

    public final BookViewActivity activity;

    public ReadViewListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPendingComplete() {
        // A next-page ad needs all four: on the last chapter, at or past the ad start chapter, ad
        // config enabled, and no active ad-free period.
        if (BookViewActivity.getReadView(activity).isOnLastChapter() &&
                BookViewActivity.getReadView(activity).getChapterIndex() >= activity.readAdConfig.getAdStartChapter() &&
                BookViewActivity.getAdConfig(activity).isEnabled() &&
                !AdConfigManager.INSTANCE.isFreeAdActive(activity)) {
            BookViewActivity.getReadView(activity).showNextAdPage();
        }

        // This check needs the negation of isOnLastChapter from the check above, so at most one ad
        // page is inserted per call.
        if (!BookViewActivity.getReadView(activity).isOnLastChapter() &&
                activity.readAdConfig.isAdEnabled() &&
                BookViewActivity.getReadView(activity).getChapterIndex() >= activity.readAdConfig.getAdLockChapter() &&
                BookViewActivity.isPendingAd(activity)) {
            // The pending flag is cleared before showing, so one set flag yields one previous-page
            // ad.
            BookViewActivity.setPendingAd(activity, false);
            BookViewActivity.getReadView(activity).showPrevAdPage();
        }
        activity.binding.bookView.invalidate();
    }

    /**
     * Returns whether a backward turn happened. Chapter state 0 shows the network toast and
     * refuses the turn without touching the page.
     */
    @Override
    public Boolean hasPrevPage() {
        if (BookViewActivity.getReadView(activity).getChapterState() == 0) {
            // The toast is built once and reused, so repeated taps re-show one toast instead of
            // queuing new ones.
            if (activity.tipsToast == null) {
                activity.tipsToast = Toast.makeText(BookViewActivity.getNetworkToastContext(activity), "网络错误，请检查网络！", Toast.LENGTH_SHORT);
            }
            activity.tipsToast.show();
            return false;
        }

        // False means the current page is the first one, so a toast is shown and no turn is
        // notified.
        boolean ret = BookViewActivity.getReadView(activity).simulateLeftTap();
        if (!ret) {
            if (activity.unlockToast == null) {
                activity.unlockToast = Toast.makeText(BookViewActivity.getFirstPageToastContext(activity), "已经是第一页啦", Toast.LENGTH_SHORT);
            }
            activity.unlockToast.show();
        } else if (!BookViewActivity.isPageTurnBlocked(activity)) {
            BookViewActivity.getReadView(activity).notifyPageTurned(false);
        }
        return ret;
    }

    /**
     * The analytics click event is logged on every attempt, including ones that fail.
     */
    @Override
    public Boolean hasNextPage() {
        // 记录友盟事件
        Context eventContext = activity;
        Resources eventRes = activity.getResources();
        String eventId = eventRes.getString(R.string.read_click_next_page);
        MobclickAgent.onEvent(eventContext, eventId);

        boolean ret = BookViewActivity.getReadView(activity).simulateRightTap();
        if (!ret) {
            // Chapter state above zero means content is loaded, so a failed turn is the real end;
            // 0 or below is treated as a network failure.
            if (BookViewActivity.getReadView(activity).getChapterState() > 0) {
                if (activity.videoToast == null) {
                    activity.videoToast = Toast.makeText(BookViewActivity.getLastPageToastContext(activity), "已经是最后一页啦", Toast.LENGTH_SHORT);
                }
                activity.videoToast.show();
            } else {
                if (activity.tipsToast == null) {
                    activity.tipsToast = Toast.makeText(BookViewActivity.getRetryToastContext(activity), "网络错误，请检查网络！", Toast.LENGTH_SHORT);
                }
                activity.tipsToast.show();
            }
        } else if (!BookViewActivity.isPageTurnBlocked(activity)) {
            BookViewActivity.getReadView(activity).notifyPageTurned(true);
        }
        return ret;
    }

    /**
     * Step order matters. The top ad bar, tips, group panel, image overlay and chapter-end ad are
     * set first. The blocked-turn pass runs last, so it hides whatever the earlier steps just made
     * visible.
     */
    @Override
    public void onPageSettled() {
        boolean hasAdJustShow = false;
        if (BookViewActivity.getReadView(activity).isOnLastChapter() &&
                BookViewActivity.getReadView(activity).getChapterIndex() >= activity.readAdConfig.getAdStartChapter() &&
                BookViewActivity.getAdConfig(activity).isEnabled() &&
                !AdConfigManager.INSTANCE.isFreeAdActive(activity)) {
            // When the top ad bar is shown, the group panel and image overlay below are skipped
            // for this settle.
            hasAdJustShow = true;
            activity.binding.topBinding.getRoot().setVisibility(View.VISIBLE);
            BookViewActivity.getAdTipsHolder(activity).getAdTipsView().setVisibility(View.GONE);
        }

        // 提示
        boolean hideAdTips = !activity.readAdConfig.isAdEnabled();
        // Tips are hidden whenever ads are off. Otherwise they show only before the last chapter,
        // once ready, and from the lock chapter on; in every other case visibility is left as it
        // was.
        if (hideAdTips) {
            BookViewActivity.getAdTipsHolder(activity).getAdTipsView().setVisibility(View.GONE);
        } else if (!BookViewActivity.getReadView(activity).isOnLastChapter() && activity.readAdConfig.isAdEnabled() && BookViewActivity.getAdTipsHolder(activity).isTipsReady() &&
                BookViewActivity.getReadView(activity).getChapterIndex() >= activity.readAdConfig.getAdLockChapter()) {
            String tag = (String) BookViewActivity.getAdTipsHolder(activity).getAdTipsView().getTag();
            BookViewActivity.getAdTipsHolder(activity).getAdTipsView().setVisibility(View.VISIBLE);
        }

        if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof GroupItem) {
            if (hasAdJustShow) {
            } else {
                GroupItem group = (GroupItem) BookViewActivity.getReadView(activity).getCurrentPage();
                // With no holder or no panel for this group, the bottom bar keeps its previous
                // position.
                if (activity.recommendManager.findGroupHolder(group) != null &&
                        activity.recommendManager.findGroupHolder(group).bookPanel() != null) {
                    activity.recommendManager.findGroupHolder(group).bookPanel().setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                            activity.binding.bottomBinding.getRoot().getLayoutParams();
                    params.gravity = Gravity.TOP;
                    // Pins the bottom bar to the page's group bounds; a bounds top of 480 px puts
                    // the bar 480 px below the parent's top edge.
                    params.topMargin = ((GroupItem) BookViewActivity.getReadView(activity).getCurrentPage()).getBounds().top;
                    activity.binding.bottomBinding.getRoot().setLayoutParams(params);
                }
            }
        }

        if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof ImageItem) {
            if (hasAdJustShow) {
            } else {
                ImageItem image = (ImageItem) BookViewActivity.getReadView(activity).getCurrentPage();
                // The chapter-end overlay is placed and shown only for a selected image.
                if (image.isSelected()) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                            activity.binding.chapterEndAdBinding.getRoot().getLayoutParams();
                    params.gravity = Gravity.TOP;
                    if (ScreenUtils.hasNotch(activity)) {
                        params.topMargin = image.getBounds().top;
                    } else {
                        params.topMargin = image.getBounds().top;
                    }
                    activity.binding.chapterEndAdBinding.getRoot().setLayoutParams(params);
                    activity.binding.chapterEndAdBinding.getRoot().setVisibility(View.VISIBLE);
                }
            }
        }

        // Defaults to 0 when the slot is absent, so missing config never shows the chapter-end ad.
        // The start_chapter read below is only reached when the slot is present, because && stops
        // at chapteradconfig == 1.
        int chapteradconfig = 0;
        if (AdConfigManager.INSTANCE.getSlot25() != null) {
            chapteradconfig = AdConfigManager.INSTANCE.getSlot25().getIs_display();
        }
        if (chapteradconfig == 1 && activity.readAdConfig.hasAdChapters() && !AdConfigManager.INSTANCE.isFreeAdActive(activity) &&
                BookViewActivity.getReadView(activity).getChapterIndex() >= AdConfigManager.INSTANCE.getSlot25().getStart_chapter()) {
            // The ad is recorded as shown before it is displayed.
            activity.readAdConfig.markAdShown();
            BookViewActivity.showChapterEndAd(activity);
        }

        // Same hide set as onPointerMoved; keep the two lists in step.
        if (BookViewActivity.isPageTurnBlocked(activity)) {
            if (activity.binding.topBinding.getRoot().getVisibility() == View.VISIBLE) {
                activity.binding.topBinding.getRoot().setVisibility(View.GONE);
            }
            if (BookViewActivity.getAdTipsHolder(activity).getAdTipsView().getVisibility() == View.VISIBLE) {
                BookViewActivity.getAdTipsHolder(activity).getAdTipsView().setVisibility(View.GONE);
            }
            activity.binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
            // Each holder may be null, so it is checked before its panel is read.
            if (activity.recommendManager.getToolbarHolder() != null &&
                    activity.recommendManager.getToolbarHolder().bookPanel().getVisibility() == View.VISIBLE) {
                activity.recommendManager.getToolbarHolder().bookPanel().setVisibility(View.GONE);
            }
            if (activity.recommendManager.getSettingsHolder() != null &&
                    activity.recommendManager.getSettingsHolder().bookPanel().getVisibility() == View.VISIBLE) {
                activity.recommendManager.getSettingsHolder().bookPanel().setVisibility(View.GONE);
            }
            if (activity.recommendManager.getProgressHolder() != null &&
                    activity.recommendManager.getProgressHolder().bookPanel().getVisibility() == View.VISIBLE) {
                activity.recommendManager.getProgressHolder().bookPanel().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onContentReset() {
        BookViewActivity.getReadView(activity).refreshPage();
    }

    /**
     * Toggles the bars on a center tap. When isFullscreen is true the bars are hidden and the
     * analytics event is logged; otherwise they are shown.
     */
    @Override
    public void onCenterTap() {
        // Same ad conditions as onPendingComplete; when they hold, the top ad bar is shown on
        // every center tap.
        if (BookViewActivity.getReadView(activity).isOnLastChapter() &&
                BookViewActivity.getReadView(activity).getChapterIndex() >= activity.readAdConfig.getAdStartChapter() &&
                BookViewActivity.getAdConfig(activity).isEnabled() &&
                !AdConfigManager.INSTANCE.isFreeAdActive(activity)) {
            activity.binding.topBinding.getRoot().setVisibility(View.VISIBLE);
        }

        if (activity.fullscreen) {

            // 记录友盟事件
            Context eventContext = activity;
            Resources eventRes = activity.getResources();
            String eventId = eventRes.getString(R.string.read_click_show_state_bar);
            MobclickAgent.onEvent(eventContext, eventId);

            BookViewActivity.hideBars(activity);
            BookViewActivity.setBarsVisible(activity, false);
            BookViewActivity.afterBarsHidden(activity);
        } else {
            BookViewActivity.showBars(activity);
            BookViewActivity.setBarsVisible(activity, true);
        }
    }

    /**
     * Any pointer move hides the top bar, tips, chapter-end ad and the three panels.
     */
    @Override
    public void onPointerMoved(float x, float y) {
        if (activity.binding.topBinding.getRoot().getVisibility() == View.VISIBLE) {
            activity.binding.topBinding.getRoot().setVisibility(View.GONE);
        }

        if (BookViewActivity.getAdTipsHolder(activity).getAdTipsView().getVisibility() == View.VISIBLE) {
            BookViewActivity.getAdTipsHolder(activity).getAdTipsView().setVisibility(View.GONE);
        }

        activity.binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
        if (activity.recommendManager.getToolbarHolder() != null &&
                activity.recommendManager.getToolbarHolder().bookPanel().getVisibility() == View.VISIBLE) {
            activity.recommendManager.getToolbarHolder().bookPanel().setVisibility(View.GONE);
        }
        if (activity.recommendManager.getSettingsHolder() != null &&
                activity.recommendManager.getSettingsHolder().bookPanel().getVisibility() == View.VISIBLE) {
            activity.recommendManager.getSettingsHolder().bookPanel().setVisibility(View.GONE);
        }
        if (activity.recommendManager.getProgressHolder() != null &&
                activity.recommendManager.getProgressHolder().bookPanel().getVisibility() == View.VISIBLE) {
            activity.recommendManager.getProgressHolder().bookPanel().setVisibility(View.GONE);
        }

    }

    @Override
    public void cancel() {
        BookViewActivity.getReadView(activity).onCancel();
    }

    /**
     * Rebuilds the slots around the new page: clear, prepare the previous slot, hand the group
     * pages to the group manager, then show the next page.
     */
    @Override
    public void onNextPage() {
        if (BookViewActivity.getReadView(activity).canShowNext()) {
            BookViewActivity.getReadView(activity).clearPageSlots();
            BookViewActivity.getReadView(activity).preparePrevSlot();
            List<GroupItem> groups = new ArrayList<>();
            if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof GroupItem) {
                groups.add((GroupItem) BookViewActivity.getReadView(activity).getCurrentPage());
            }
            if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof GroupItem) {
                groups.add((GroupItem) BookViewActivity.getReadView(activity).getCurrentPage());
            }
            if (BookViewActivity.getReadView(activity).getPrevPage() instanceof GroupItem) {
                groups.add((GroupItem) BookViewActivity.getReadView(activity).getPrevPage());
            }
            activity.recommendManager.updateGroups(groups);
            // The cast throws ClassCastException unless the next page is a GroupItem whenever
            // canShowNext is true.
            GroupItem item = (GroupItem) BookViewActivity.getReadView(activity).getNextPage();
            BookViewActivity.showItem(activity, item);
        }

        // Image pages are handled separately; both blocks can run in one call.
        if (BookViewActivity.getReadView(activity).isNextImage()) {
            ImageItem item = (ImageItem) BookViewActivity.getReadView(activity).getNextPage();
            BookViewActivity.showItem(activity, item);
        }

        // The page always settles here; the indicator refreshes only while ads are on.
        BookViewActivity.getReadView(activity).settleCurrentPage();
        if (activity.readAdConfig.isAdEnabled()) {
            BookViewActivity.getReadView(activity).refreshIndicator();
        }

    }

    /**
     * The renderer refreshes after the index change, so the drawn page matches the new index.
     */
    @Override
    public void changeCurIndex(boolean isbuy) {
        BookViewActivity.getReadView(activity).changeCurIndex(isbuy);
        BookViewActivity.getPageRenderer(activity).refreshPage();
    }

    /**
     * Mirror of onNextPage: the next slot is prepared and the previous page is shown.
     */
    @Override
    public void onPrevPage() {
        if (BookViewActivity.getReadView(activity).canShowPrev()) {
            BookViewActivity.getReadView(activity).clearPageSlots();
            BookViewActivity.getReadView(activity).prepareNextSlot();

            List<GroupItem> groups = new ArrayList<>();
            if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof GroupItem) {
                groups.add((GroupItem) BookViewActivity.getReadView(activity).getCurrentPage());
            }
            if (BookViewActivity.getReadView(activity).getNextPage() instanceof GroupItem) {
                groups.add((GroupItem) BookViewActivity.getReadView(activity).getNextPage());
            }
            if (BookViewActivity.getReadView(activity).getCurrentPage() instanceof GroupItem) {
                groups.add((GroupItem) BookViewActivity.getReadView(activity).getCurrentPage());
            }
            activity.recommendManager.updateGroups(groups);
            GroupItem item = (GroupItem) BookViewActivity.getReadView(activity).getPrevPage();
            BookViewActivity.showItem(activity, item);
        }

        if (BookViewActivity.getReadView(activity).isPrevImage()) {
            ImageItem item = (ImageItem) BookViewActivity.getReadView(activity).getPrevPage();
            BookViewActivity.showItem(activity, item);
        }
        // Here the indicator always refreshes and the page settles only while ads are on.
        BookViewActivity.getReadView(activity).refreshIndicator();

        if (activity.readAdConfig.isAdEnabled()) {
            BookViewActivity.getReadView(activity).settleCurrentPage();
        }
    }
}
