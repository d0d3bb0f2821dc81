/*
 * Drives the main tab bar from the book rack fragment's manage callbacks: a manage click jumps to
 * the third tab, and entering or leaving manage mode animates the tab bar out or in, then posts a
 * follow-up runnable 300 ms later.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.MainActivity;

import app.databinding.MainActivityBinding;
import app.book.rack.JalrafenFragment;
import app.util.ViewAnimUtil;

public class MainTabCallback implements JalrafenFragment.ManageListener {
    public final MainActivity activity;

    public MainTabCallback(MainActivity activity) {
        this.activity=activity;
    }

    /**
     * Selects the third tab and moves the pager there with the page-switch animation turned off.
     */
    @Override
    public void onManageClick() {
        ((MainActivityBinding)activity.binding).tabLayout.getTabAt(2).select();
        ((MainActivityBinding)activity.binding).viewPager.setCurrentItem(2, false);
    }

    @Override
    public void setManageEnabled(boolean show) {
        if(show) {
            ViewAnimUtil.hideView(((MainActivityBinding)activity.binding).tabLayout);
            activity.mHandler.postDelayed(new HideLoadingRunnable(MainTabCallback.this),300);
        } else {
            ViewAnimUtil.showView(((MainActivityBinding)activity.binding).tabLayout);
            activity.mHandler.postDelayed(new ShowLoadingRunnable(MainTabCallback.this),300);
        }
    }
}
