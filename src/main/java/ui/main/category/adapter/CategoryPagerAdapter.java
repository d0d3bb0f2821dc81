/*
 * Pages a list of ready-made views in a ViewPager. Each page's key object is the view itself: it
 * is added to the container when instantiated, matched by identity and removed when destroyed.
 * setPages replaces the list, and the pager re-reads the count only when notified.
 */
package ui.main.category.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class CategoryPagerAdapter extends PagerAdapter {

    public List pages = new ArrayList<>();
    public Context mContext;

    public CategoryPagerAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView((View) pages.get(position));
        return pages.get(position);
    }

    public void setPages(List pages) {
        this.pages = pages;
    }
}
