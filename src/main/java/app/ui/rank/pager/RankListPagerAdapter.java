/*
 * Pager adapter for the rank screen's pages, built over a list of ready-made views.
 * instantiateItem adds the view at the given position and returns that same view as the page key.
 * destroyItem removes it, and isViewFromObject compares by identity. setItems replaces the list,
 * and the pager learns of the change only after notifyDataSetChanged.
 */
package app.ui.rank.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RankListPagerAdapter extends PagerAdapter {

    public Context mContext;
    public List items = new ArrayList();

    public RankListPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The branches return the same value, items.size(), so an empty list yields zero pages.
        if (items.size() != 0) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Items must be Views without a parent, because each one is attached to the container
        // directly.
        container.addView((View) items.get(position));
        return items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

}
