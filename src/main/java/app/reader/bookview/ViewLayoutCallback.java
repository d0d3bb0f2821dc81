/*
 * Answers the feed ad manager's requests. loadAD asks the view model to show the banner ad.
 * onAdsUpdated lays out the top, middle and bottom banner roots by hand and refreshes the pages
 * once the book view has been laid out.
 */
package app.reader.bookview;

import android.app.Activity;
import android.view.View;

import app.databinding.ActivityReadviewBinding;
import app.feed.ad.AdFeedManager.AdRequestListener;
import app.util.ScreenUtils;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

public class ViewLayoutCallback implements AdRequestListener {
    public final BookViewActivity activity;

    public ViewLayoutCallback(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadAD() {
        // Passes straight through to the view model and takes no arguments from the ad manager.
        activity.viewModel.showBannerAd();
    }

    @Override
    public void onAdsUpdated() {
        // Every banner gets the same exact size: the full display width and the height of the
        // dp_53 dimension resource.
        int measureHeight = (int) activity.getResources().getDimension(R.dimen.dp_53);
        int se = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayWidth(), View.MeasureSpec.EXACTLY);
        int se3 = View.MeasureSpec.makeMeasureSpec(measureHeight, View.MeasureSpec.EXACTLY);
        // Places the banners in a strip at the bottom of the real screen height. With a real
        // height of 2340 px and a banner height of 159 px, each is laid out from y = 2181 to y =
        // 2340.
        int top = ScreenUtils.getRealHeight((Activity) activity) - measureHeight;
        // Calling measure and then layout directly gives each root its size and position without
        // waiting for the parent's layout pass. Measure must come first so the sizes are known
        // before layout.
        activity.binding.topBannerBinding.getRoot().measure(se, se3);
        activity.binding.topBannerBinding.getRoot().layout(0, top, ScreenUtils.getDisplayWidth(),
                ScreenUtils.getRealHeight((Activity) activity));

        activity.binding.middleBannerBinding.getRoot().measure(se, se3);
        activity.binding.middleBannerBinding.getRoot().layout(0, top, ScreenUtils.getDisplayWidth(),
                ScreenUtils.getRealHeight((Activity) activity));

        activity.binding.bottomBannerBinding.getRoot().measure(se, se3);
        activity.binding.bottomBannerBinding.getRoot().layout(0, top, ScreenUtils.getDisplayWidth(),
                ScreenUtils.getRealHeight((Activity) activity));
        // Refreshing before the book view is laid out is skipped, so banners updated early take
        // effect only on a later refresh.
        if (activity.binding.bookView.isLaidOut()) {
            activity.pageManager.refreshPages();
        }
    }
}
