package app.main.requests;

import app.util.ViewUtils;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.util.Logger;

public class MainTabSelectListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity mainActivity;

    public MainTabSelectListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Logger.d("TouchPosition", tab.getPosition() + "");
        // Scrolls the view pager to the tapped tab with animation and records it as the current
        // tab.
        mainActivity.binding.viewPager.setCurrentItem(tab.getPosition(), true);
        mainActivity.currentTab = tab.getPosition();
        // Tab text views are indexed by tab position, so the list needs one entry per tab.
        TextView textView = mainActivity.tabViews.get(tab.getPosition());
        ViewUtils.setTextColor(mainActivity, R.color.color_ff3b30, textView);
        mainActivity.trackTabClick(tab.getPosition());
        // The bookshelf refresh goes out once each time exitFlag is set, because the flag is
        // cleared right after dispatch.
        if (tab.getPosition() == 0 && MainActivity.exitFlag) {
            ListenerRegistry.dispatchEvent(EventCodes.eventCode12, null);
            MainActivity.exitFlag = false;
        }
        // The selected event goes out on every selection of tab 0, after any refresh event.
        if (tab.getPosition() == 0) {
            ListenerRegistry.dispatchEvent(EventCodes.eventCode13, null);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = mainActivity.tabViews.get(tab.getPosition());
        // The unselected tab's text reverts to color_4d4d4d.
        ViewUtils.setTextColor(mainActivity, R.color.color_4d4d4d, textView);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
