package app.ui.bookrank.male;

import android.support.v4.view.ViewPager;

import app.util.Logger;

public class RankPageChangeListener implements ViewPager.OnPageChangeListener {

    public final BookRankFragment fragment;

    public RankPageChangeListener(BookRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only records the index. Loading waits for the idle state below.
        fragment.currentPage = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        Logger.verbose("MaleRankFragment", state + "newnew");
        // A drag records the current page. When scrolling stops, a current page that differs from
        // that record switches the tab and reloads it.
        if (ViewPager.SCROLL_STATE_DRAGGING == state) {
            BookRankFragment.setScrollTarget(fragment, fragment.currentPage);
        } else if (ViewPager.SCROLL_STATE_IDLE == state) {
            if (fragment.currentPage != BookRankFragment.getScrollTarget(fragment)) {
                BookRankFragment.switchTab(fragment);
            }
        }
    }
}
