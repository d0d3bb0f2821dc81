/*
 * Keeps a banner pager and the fragment in step. Each selected page is reduced to an index in the
 * banner list and sent to the fragment as the dot to highlight. Scroll state controls handler
 * message 0. The message is queued again five seconds out when the pager comes to rest, and it is
 * removed while the pager moves.
 */
package app.tellelix;

import android.support.v4.view.ViewPager;

import java.util.List;

public class BannerPageListener implements ViewPager.OnPageChangeListener {

    public final TelleLixFragment fragment;
    public final List pages;

    public BannerPageListener(TelleLixFragment fragment, List pages) {
        this.fragment = fragment;
        this.pages = pages;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position1) {
        // wrap the pager position onto the banner list
        int position = position1 % pages.size();
        // The index passed on is already reduced: with 3 banners, pager position 7 gives 7 % 3 =
        // 1. The pages list must not be empty, because its size is the divisor.
        TelleLixFragment.forwardBannerDot(fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // auto-scroll only while the user is not dragging
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // The old message is removed before a new one is sent, so repeated idle events restart
            // the 5000 ms delay and do not stack.
            TelleLixFragment.bannerHandlerOf(fragment).removeMessages(0);
            TelleLixFragment.bannerHandlerOf(fragment).sendEmptyMessageDelayed(0, 5000);
        } else {
            // A drag or settle cancels the pending message, so nothing fires in the middle of a
            // gesture.
            TelleLixFragment.bannerHandlerOf(fragment).removeMessages(0);
        }
    }
}
