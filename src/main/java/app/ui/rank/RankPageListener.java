/*
 * Reacts to a change of rank page. It records the selected page on the activity and then requests
 * that page's data. Only positions 0 and 1 are handled; any other position does nothing.
 */
package app.ui.rank;

import android.support.v4.view.ViewPager;

import com.garbevia.freebook.ui.main.competition.rank.RankActivity;

public class RankPageListener implements ViewPager.OnPageChangeListener {

    public final RankActivity activity;

    public RankPageListener(RankActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            // The page is set before the request because RankDataObserver uses this value to
            // choose which adapter receives the result.
            RankActivity.setPage(activity, 0);
            RankActivity.requestPage(activity, 0);
        }

        if (position == 1) {
            RankActivity.setPage(activity, 1);
            RankActivity.requestPage(activity, 1);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
    
}
