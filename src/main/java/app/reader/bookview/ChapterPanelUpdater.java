/*
 * Posted by BookViewEventListener.onLoading, it re-syncs the previous, current and next pages and
 * places overlay views over them. Each page is updated in turn, and each one holding a GroupItem
 * is bound as a recommend page. A GroupItem on the current page gets its view moved to the item's
 * top bound. A selected ImageItem on the current page gets the banner slot moved the same way. It
 * finishes by choosing which redraw call to make from the flags it was given and the group checks.
 */
package app.reader.bookview;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import app.databinding.ActivityReadviewBinding;
import app.reader.model.GroupItem;
import app.reader.model.ImageItem;
import app.util.ScreenUtils;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ChapterPanelUpdater implements Runnable {
    public final BookViewEventListener owner;
    /**
     * True when the current page held an ImageItem at the time this was queued.
     */
    public final boolean showAd;
    /**
     * True when the previous page held an ImageItem at the time this was queued.
     */
    public final boolean keepPanel;
    /**
     * True when the next page held an ImageItem at the time this was queued.
     */
    public final boolean forceHide;

    public ChapterPanelUpdater(BookViewEventListener owner, boolean showAd, boolean keepPanel, boolean forceHide) {
        this.owner = owner;
        this.showAd = showAd;
        this.keepPanel = keepPanel;
        this.forceHide = forceHide;
    }

    @Override
    public void run() {
        owner.activity.recommendManager.retainItems(null);
        // The pages are updated in the order previous, current, next, and each page's data is read
        // only after its own update call, so the GroupItem checks see the fresh data.
        owner.activity.pageManager.updatePrePage();
        boolean showPreAd = false;
        boolean showCurrentAd = false;
        boolean showNextAd = false;
        if (owner.activity.pageManager.getPrePageData() instanceof GroupItem) {
            showPreAd = true;
            owner.activity.bindRecommendPage((GroupItem) owner.activity.pageManager.getPrePageData());
        }

        owner.activity.pageManager.updateCurrentPage();
        if (owner.activity.pageManager.getCurrentPageData() instanceof GroupItem) {
            showCurrentAd = true;
            owner.activity.bindRecommendPage((GroupItem) owner.activity.pageManager.getCurrentPageData());
        }

        owner.activity.pageManager.updateNextPage();
        if (owner.activity.pageManager.getNextPageData() instanceof GroupItem) {
            showNextAd = true;
            owner.activity.bindRecommendPage((GroupItem) owner.activity.pageManager.getNextPageData());
        }

        if (showPreAd || showCurrentAd || showNextAd) {
            if (showCurrentAd) {
                // The view is given the bottom bar's FrameLayout params, set to TOP gravity with a
                // topMargin equal to the group's top bound. For a bound top of 300 px, it is drawn
                // 300 px below the container's top.
                if (owner.activity.recommendManager.getItemFor((GroupItem) owner.activity.pageManager
                        .getCurrentPageData()) != null) {
                    owner.activity.recommendManager.getItemFor((GroupItem) owner.activity.pageManager
                            .getCurrentPageData()).getView().setVisibility(View.VISIBLE);
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) owner.activity.binding.bottomBinding.getRoot()
                            .getLayoutParams();
                    layoutParams.gravity = Gravity.TOP;
                    layoutParams.topMargin = ((GroupItem) owner.activity.pageManager
                            .getCurrentPageData()).getBounds().top;
                    if (owner.activity.recommendManager.getItemFor((GroupItem) owner.activity.pageManager
                            .getCurrentPageData()) != null && owner.activity.recommendManager.getItemFor((GroupItem) owner.activity.pageManager
                            .getCurrentPageData()).getView() != null) {
                        owner.activity.recommendManager.getItemFor((GroupItem) owner.activity.pageManager
                                .getCurrentPageData()).getView().setLayoutParams(layoutParams);
                        owner.activity.recommendManager.getItemFor((GroupItem) owner.activity.pageManager
                                .getCurrentPageData()).getView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // This cast expects the current page to still hold an ImageItem when the runnable runs, as
        // it did when showAd was computed.
        if (showAd) {
            ImageItem item = (ImageItem) owner.activity.pageManager.getCurrentPageData();
            // Only a selected item moves the banner slot, and only when the banner manager
            // currently has a slot.
            if (item.isSelected()) {
                if (owner.activity.bannerManager.getCurrentSlot() != null) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) owner.activity.bannerManager.getCurrentSlot().getView().getLayoutParams();
                    lp.gravity = Gravity.TOP;
                    if (ScreenUtils.hasNotch(owner.activity)) {
                        lp.topMargin = item.getBounds().top;
                    } else {
                        lp.topMargin = item.getBounds().top;
                    }
                    owner.activity.bannerManager.getCurrentSlot().getView().setLayoutParams(lp);
                    owner.activity.bannerManager.getCurrentSlot().getView().setVisibility(View.VISIBLE);
                }
            }
        }

        // With no GroupItem and no ImageItem on the current page, the previous-page draw wins over
        // checkAndDraw. For example, if only the next page holds a GroupItem, checkAndDraw runs;
        // if none of the conditions hold, nothing is redrawn. Otherwise the current page is drawn.
        if (!showCurrentAd && !showAd) {
            if (keepPanel || showPreAd) {
                owner.activity.pageManager.updatePrePageDraw();
            } else if (forceHide || showNextAd) {
                owner.activity.pageManager.checkAndDraw();
            }
        } else {
            owner.activity.pageManager.drawCurrent();
        }
    }
}
