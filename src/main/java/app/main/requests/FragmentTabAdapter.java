/*
 * Feeds a ViewPager from a list of fragments given at construction. FragmentPagerAdapter keeps the
 * pages it has made in the FragmentManager, so getItem runs only when a position is first shown.
 */
package app.main.requests;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of tab fragments: page i shows fragments.get(i).
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager never calls getItem with it.
        return fragments == null ? 0 : fragments.size();
    }
}
