/*
 * Keeps the main screen's tab strip in step with the pager. On each page change it records the
 * page on the activity, moves the tab indicator, recolors the tab labels and shows or hides the
 * entry view; scroll callbacks are ignored.
 */
package app.main.requests;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;

import app.databinding.MainActivityBinding;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    private final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(int position, float v, int i1) {}

    @Override
    public void onPageSelected(int position) {
        activity.page=position;
        ((MainActivityBinding)activity.binding).tabLayout.setScrollPosition(position,0, true);
        // All labels are reset to the unselected color first, so only the selected one ends up
        // highlighted; tabViews must have an entry for every pager position.
        for (int i = 0; i < activity.tabViews.size(); i++) {
            activity.tabViews.get(i).setTextColor(activity.getResources().getColor(R.color.color_4d4d4d));
        }

        TextView selectTextView = activity.tabViews.get(position);
        selectTextView.setTextColor(activity.getResources().getColor(R.color.color_ff3b30));

        // Only the second page logs an analytics event.
        if(position==1){
            MobclickAgent.onEvent(activity.mContext, activity.getResources().getString(R.string.click_selection));
        }
        // The entry view is hidden on the third and fourth pages and shown on all others.
        if (position==2||position==3){
            ((MainActivityBinding)activity.binding).entry.setVisibility(View.GONE);
        }else {
            ((MainActivityBinding)activity.binding).entry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {}
}
