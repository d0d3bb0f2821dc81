/*
 * Feeds a ViewPager from a list of ready-made Views. Each page object is the View itself: it is
 * added to the container when instantiated and removed when destroyed, and isViewFromObject
 * matches it by identity.
 */
package app.rank.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RankPagerAdapter extends PagerAdapter {

    public Context mContext;

    //viewpager中的组件数据
    public List items = new ArrayList();

    public RankPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        //viewpager中的组件数量
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Every entry in items must be a View, because it is cast here. The same object returned
        // below is what isViewFromObject and destroyItem receive later.
        container.addView((View) items.get(position));
        return items.get(position);
    }


    /**
     * Only swaps the list reference. getCount reads items.size() from whichever list is current.
     */
    public void setItems(List items) {
        this.items = items;
    }
}
