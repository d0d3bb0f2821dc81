/*
 * Pager adapter over a list of ready-made views. instantiateItem attaches the view at the given
 * position and returns that view as the page key. destroyItem detaches it again, and
 * isViewFromObject matches pages by identity. setItems swaps the whole list, and the pager sees
 * the change only after notifyDataSetChanged.
 */
package app.ui.pager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ListPagerAdapter extends PagerAdapter {

    public Context mContext;
    public List items = new ArrayList();

    public ListPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Both branches return the list size, so an empty list gives zero pages.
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
        // Each item must be a View with no parent yet, since it is added to the container as is.
        container.addView((View) items.get(position));
        return items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

}
