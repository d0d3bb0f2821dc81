/*
 * Listener attached to the competition pager whose three callbacks are all empty. It holds the
 * activity but takes no action on scrolling, selection or state change.
 */
package app.client.core.ui.main.competition.mycompetition;

import android.support.v4.view.ViewPager;

import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;

/**
 * Page listener of the three competition tabs. One response fills all three lists and the
 * indicator follows the pager through ViewPagerHelper, so a page change needs no request here.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final MyCompetitionActivity activity;

    public PageChangeListener(MyCompetitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
