/*
 * Watches the pager of a MaleRankFragment: onPageSelected stores the position in filterIndex, and
 * the scroll-state callbacks decide when MaleRankFragment.switchRank runs.
 */
package app.ui.bookrank.male;

import android.support.v4.view.ViewPager;

import app.util.Logger;

public class RankPageChangeListenerV2 implements ViewPager.OnPageChangeListener {

    public final MaleRankFragment fragment;

    public RankPageChangeListenerV2(MaleRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Set on selection, before the pager goes idle, so at idle filterIndex holds the page the
        // pager settled on.
        fragment.filterIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Logs each scroll state change under a fixed tag.
        Logger.verbose("MaleRankFragment", state + "newnew");
        // A drag passes filterIndex to setTotalCount. At idle, switchRank runs when
        // filterIndex differs from getTotalCount.
        if (ViewPager.SCROLL_STATE_DRAGGING == state) {
            MaleRankFragment.setTotalCount(fragment, fragment.filterIndex);
        } else if (ViewPager.SCROLL_STATE_IDLE == state) {
            if (fragment.filterIndex != MaleRankFragment.getTotalCount(fragment)) {
                MaleRankFragment.switchRank(fragment);
            }
        }
    }
}
