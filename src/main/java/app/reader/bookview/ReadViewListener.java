/*
 * Turns touch and page-turn events from ReadView into work on BookViewActivity's page manager, ad
 * layers and recommend views. Before a turn, hasPrevPage and hasNextPage decide whether it may
 * happen: they show a toast when it cannot and prepare the flip when pages are touchable. After a
 * turn, onPrevPage, onNextPage and changeCurIndex rebind ad or special pages and redraw.
 * onPageSettled and onPointerMoved show or hide the overlay layers so they follow the page on
 * screen. The listener keeps no state besides the activity and reads and writes that activity's
 * fields directly.
 */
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

public class ReadViewListener implements ReadView.PageTouchListener {

    public final BookViewActivity activity;

    public ReadViewListener(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPendingComplete() {
        // In auto mode, this condition needs all of: the configured start chapter reached, a
        // current feed ad, and isFreeAdActive false. When it holds, the next page is prepared once
        // the pending flip completes.
        if (activity.pageManager.isAutoMode() &&
                activity.pageManager.getCurrentChapter() >= activity.readAdConfig.getStartChapter() &&
                activity.feedAdManager.hasCurrentAd() &&
                !AdConfigManager.INSTANCE.isFreeAdActive(activity)) {
            activity.pageManager.onNextPageReady();
        }

        // Outside auto mode, the pendingAd flag is consumed once. Clearing it before redrawing
        // means the next completion does not redraw the previous page again.
        if (!activity.pageManager.isAutoMode() &&
                activity.readAdConfig.enabled &&
                activity.pageManager.getCurrentChapter() >= activity.readAdConfig.getStartIndex() &&
                activity.pendingAd) {
            activity.pendingAd = false;
            activity.pageManager.updatePrePageDraw();
        }
        // Invalidate runs on every completion so the view redraws with whatever changed above.
        activity.binding.bookView.invalidate();
    }

    @Override
    public Boolean hasPrevPage() {
        // A chapter count of zero is treated as a load failure: the network error toast is shown
        // and the turn is refused.
        if (activity.pageManager.getChapterCount() == 0) {
            // Toasts are created once and kept on the activity. Repeated taps re-show the same
            // toast instead of building new ones.
            if (activity.tipsToast == null) {
                activity.tipsToast = Toast.makeText(activity, "网络错误，请检查网络！", Toast.LENGTH_SHORT);
            }
            activity.tipsToast.show();
            return false;
        }

        // The current flip is prepared only when a previous page exists and pages are touchable.
        // Otherwise the return value alone decides the turn.
        boolean ret = activity.pageManager.hasPrevious();
        if (!ret) {
            if (activity.unlockToast == null) {
                activity.unlockToast = Toast.makeText(activity, "已经是第一页啦", Toast.LENGTH_SHORT);
            }
            activity.unlockToast.show();
        } else if (!!activity.pageTouchable) {
            activity.pageManager.prepareCurrentFlip();
        }
        return ret;
    }

    @Override
    public Boolean hasNextPage() {
        // 记录友盟事件
        Context eventContext = activity;
        Resources eventRes = activity.getResources();
        // The analytics event is logged before the check, so refused turns are counted too.
        String eventId = eventRes.getString(R.string.read_click_next_page);
        MobclickAgent.onEvent(eventContext, eventId);

        boolean ret = activity.pageManager.hasNextPage();
        // With chapters loaded, a refused turn means the last page was reached. With none loaded,
        // the same network error toast as hasPrevPage is shown.
        if (!ret) {
            if (activity.pageManager.getChapterCount() > 0) {
                if (activity.videoToast == null) {
                    activity.videoToast = Toast.makeText(activity, "已经是最后一页啦", Toast.LENGTH_SHORT);
                }
                activity.videoToast.show();
            } else {
                if (activity.tipsToast == null) {
                    activity.tipsToast = Toast.makeText(activity, "网络错误，请检查网络！", Toast.LENGTH_SHORT);
                }
                activity.tipsToast.show();
            }
        } else if (!!activity.pageTouchable) {
            activity.pageManager.onNextPageReady();
        }
        return ret;
    }

    @Override
    public void onPageSettled() {
        // Set when the auto-mode top ad bar is shown here. When it is true, the recommend and
        // chapter-end overlays below are left untouched.
        boolean hasAdJustShow = false;
        if (activity.pageManager.isAutoMode() &&
                activity.pageManager.getCurrentChapter() >= activity.readAdConfig.getStartChapter() &&
                activity.feedAdManager.hasCurrentAd() &&
                !AdConfigManager.INSTANCE.isFreeAdActive(activity)) {
            hasAdJustShow = true;
            activity.binding.topBinding.getRoot().setVisibility(View.VISIBLE);
            activity.binding.topBinding.includedLayout.getRoot().setVisibility(View.GONE);
        }

        // 提示
        boolean hideAdTips = !activity.readAdConfig.enabled;
        if (hideAdTips) {
            activity.binding.topBinding.includedLayout.getRoot().setVisibility(View.GONE);
        } else if (!activity.pageManager.isAutoMode() && activity.readAdConfig.enabled && activity.feedAdManager.hasAds() &&
                activity.pageManager.getCurrentChapter() >= activity.readAdConfig.getStartIndex()) {
            String tag = (String) activity.binding.topBinding.includedLayout.getRoot().getTag();
            activity.binding.topBinding.includedLayout.getRoot().setVisibility(View.VISIBLE);
        }

        // A group page whose recommend item has a view shows that view and pins the bottom overlay
        // to the top of the group's bounds. For example, a bounds top of 300 gives a topMargin of
        // 300.
        if (activity.pageManager.getCurrentPageData() instanceof GroupItem) {
            if (hasAdJustShow) {
            } else {
                GroupItem group = (GroupItem) activity.pageManager.getCurrentPageData();
                if (activity.recommendManager.getItemFor(group) != null &&
                        activity.recommendManager.getItemFor(group).getView() != null) {
                    activity.recommendManager.getItemFor(group).getView().setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)
                            activity.binding.bottomBinding.getRoot().getLayoutParams();
                    params.gravity = Gravity.TOP;
                    params.topMargin = ((GroupItem) activity.pageManager.getCurrentPageData()).getBounds().top;
                    activity.binding.bottomBinding.getRoot().setLayoutParams(params);
                }
            }
        }

        if (activity.pageManager.getCurrentPageData() instanceof ImageItem) {
            if (hasAdJustShow) {
            } else {
                ImageItem image = (ImageItem) activity.pageManager.getCurrentPageData();
                // Only a selected image item gets the chapter-end ad layer, placed at the item's
                // top bound.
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

        // The display flag stays 0 when slot 25 is missing. Because of short-circuit evaluation,
        // getSlot25() in the condition below is then never read on null.
        int chapteradconfig = 0;
        if (AdConfigManager.INSTANCE.getSlot25() != null) {
            chapteradconfig = AdConfigManager.INSTANCE.getSlot25().getIs_display();
        }
        if (chapteradconfig == 1 && activity.readAdConfig.shouldShowNow() && !AdConfigManager.INSTANCE.isFreeAdActive(activity) &&
                activity.pageManager.getCurrentChapter() >= AdConfigManager.INSTANCE.getSlot25().getStart_chapter()) {
            activity.showReadPopup();
        }

        // When pages are not touchable, every overlay layer is hidden after settling, including
        // any shown earlier in this method.
        if (!activity.pageTouchable) {
            if (activity.binding.topBinding.getRoot().getVisibility() == View.VISIBLE) {
                activity.binding.topBinding.getRoot().setVisibility(View.GONE);
            }
            if (activity.binding.topBinding.includedLayout.getRoot().getVisibility() == View.VISIBLE) {
                activity.binding.topBinding.includedLayout.getRoot().setVisibility(View.GONE);
            }
            activity.binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
            // Each recommend item is checked for null before its view is read. The views
            // themselves must be non-null.
            if (activity.recommendManager.getPrimaryItem() != null &&
                    activity.recommendManager.getPrimaryItem().getView().getVisibility() == View.VISIBLE) {
                activity.recommendManager.getPrimaryItem().getView().setVisibility(View.GONE);
            }
            if (activity.recommendManager.getSecondaryItem() != null &&
                    activity.recommendManager.getSecondaryItem().getView().getVisibility() == View.VISIBLE) {
                activity.recommendManager.getSecondaryItem().getView().setVisibility(View.GONE);
            }
            if (activity.recommendManager.getTertiaryItem() != null &&
                    activity.recommendManager.getTertiaryItem().getView().getVisibility() == View.VISIBLE) {
                activity.recommendManager.getTertiaryItem().getView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onContentReset() {
        activity.pageManager.redrawCurrentPage();
    }

    @Override
    public void onCenterTap() {
        // Same auto-mode ad condition as onPendingComplete. When it holds, a center tap shows the
        // top ad bar.
        if (activity.pageManager.isAutoMode() &&
                activity.pageManager.getCurrentChapter() >= activity.readAdConfig.getStartChapter() &&
                activity.feedAdManager.hasCurrentAd() &&
                !AdConfigManager.INSTANCE.isFreeAdActive(activity)) {
            activity.binding.topBinding.getRoot().setVisibility(View.VISIBLE);
        }

        // A tap toggles the mode. With fullscreen set, it logs an event, calls
        // enterReadFullscreenMode, clears menuHidden and shows the second guide. Otherwise it
        // calls enterFullscreen and sets menuHidden. menuHidden is updated in both branches.
        if (activity.fullscreen) {

            // 记录友盟事件
            Context eventContext = activity;
            Resources eventRes = activity.getResources();
            String eventId = eventRes.getString(R.string.read_click_show_state_bar);
            MobclickAgent.onEvent(eventContext, eventId);

            activity.enterReadFullscreenMode();
            activity.menuHidden = false;
            activity.showSecondReadGuide();
        } else {
            activity.enterFullscreen();
            activity.menuHidden = true;
        }
    }

    @Override
    public void onPointerMoved(float x, float y) {
        // Any finger movement hides all overlay layers, using the same steps as the untouchable
        // case in onPageSettled.
        if (activity.binding.topBinding.getRoot().getVisibility() == View.VISIBLE) {
            activity.binding.topBinding.getRoot().setVisibility(View.GONE);
        }

        if (activity.binding.topBinding.includedLayout.getRoot().getVisibility() == View.VISIBLE) {
            activity.binding.topBinding.includedLayout.getRoot().setVisibility(View.GONE);
        }

        activity.binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
        if (activity.recommendManager.getPrimaryItem() != null &&
                activity.recommendManager.getPrimaryItem().getView().getVisibility() == View.VISIBLE) {
            activity.recommendManager.getPrimaryItem().getView().setVisibility(View.GONE);
        }
        if (activity.recommendManager.getSecondaryItem() != null &&
                activity.recommendManager.getSecondaryItem().getView().getVisibility() == View.VISIBLE) {
            activity.recommendManager.getSecondaryItem().getView().setVisibility(View.GONE);
        }
        if (activity.recommendManager.getTertiaryItem() != null &&
                activity.recommendManager.getTertiaryItem().getView().getVisibility() == View.VISIBLE) {
            activity.recommendManager.getTertiaryItem().getView().setVisibility(View.GONE);
        }

    }

    @Override
    public void cancel() {
        activity.pageManager.onCancel();
    }

    @Override
    public void onNextPage() {
        // When the next page is an ad page, the current and previous pages are refreshed first,
        // and retainItems keeps only their group items. The next page's data is then cast to
        // GroupItem, so an ad page must hold a GroupItem.
        if (activity.pageManager.isNextPageAd()) {
            activity.pageManager.updateCurrentPage();
            activity.pageManager.updatePrePage();
            List<GroupItem> groups = new ArrayList<>();
            if (activity.pageManager.getCurrentPageData() instanceof GroupItem) {
                groups.add((GroupItem) activity.pageManager.getCurrentPageData());
            }
            if (activity.pageManager.getCurrentPageData() instanceof GroupItem) {
                groups.add((GroupItem) activity.pageManager.getCurrentPageData());
            }
            if (activity.pageManager.getPrePageData() instanceof GroupItem) {
                groups.add((GroupItem) activity.pageManager.getPrePageData());
            }
            activity.recommendManager.retainItems(groups);
            GroupItem item = (GroupItem) activity.pageManager.getNextPageData();
            activity.bindRecommendPage(item);
        }

        // A special next page must hold an ImageItem, which is passed to refreshCouplet.
        if (activity.pageManager.isNextPageSpecial()) {
            ImageItem item = (ImageItem) activity.pageManager.getNextPageData();
            activity.refreshCouplet(item);
        }

        // A forward turn always calls refreshIfAutoFlip and calls refreshByState only with ads
        // enabled. onPrevPage swaps these two.
        activity.pageManager.refreshIfAutoFlip();
        if (activity.readAdConfig.enabled) {
            activity.pageManager.refreshByState();
        }

    }

    /**
     * The renderer refreshes after the index change, so the drawn page matches the new index. A
     * page turn is the reader's activity: the read timer's idle countdown starts again.
     */
    @Override
    public void changeCurIndex(boolean isbuy) {
        activity.pageManager.turnPage(isbuy);
        activity.pageManager.redrawCurrentPage();
        activity.readTimeController.restart();
    }

    @Override
    public void onPrevPage() {
        // Mirrors onNextPage: the current and next pages are refreshed, their group items are
        // retained, and the previous page's GroupItem is rebound.
        if (activity.pageManager.isPrePageAd()) {
            activity.pageManager.updateCurrentPage();
            activity.pageManager.updateNextPage();

            List<GroupItem> groups = new ArrayList<>();
            if (activity.pageManager.getCurrentPageData() instanceof GroupItem) {
                groups.add((GroupItem) activity.pageManager.getCurrentPageData());
            }
            if (activity.pageManager.getNextPageData() instanceof GroupItem) {
                groups.add((GroupItem) activity.pageManager.getNextPageData());
            }
            if (activity.pageManager.getCurrentPageData() instanceof GroupItem) {
                groups.add((GroupItem) activity.pageManager.getCurrentPageData());
            }
            activity.recommendManager.retainItems(groups);
            GroupItem item = (GroupItem) activity.pageManager.getPrePageData();
            activity.bindRecommendPage(item);
        }

        // A special previous page must hold an ImageItem.
        if (activity.pageManager.isPrePageSpecial()) {
            ImageItem item = (ImageItem) activity.pageManager.getPrePageData();
            activity.refreshCouplet(item);
        }
        activity.pageManager.refreshByState();

        if (activity.readAdConfig.enabled) {
            activity.pageManager.refreshIfAutoFlip();
        }
    }
}
