/*
 * Supplies image pages for a banner ViewPager that can be swiped without end: unless there is
 * exactly one image, the page count is Integer.MAX_VALUE and each page index is wrapped by the
 * list size to pick a URL and book id. Callers fill it through setData and setOnItemClickListener
 * and then notify it. Each page is a rounded image added to the container, and a
 * BannerClickListener is attached only if a listener is already set when the page is created.
 */
package app.home.selection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * banner适配器
 */
public class BannerPagerAdapter extends PagerAdapter {

    public Context mContext;
    public List<String> imageUrls = new ArrayList<>();
    public List<Integer> bookIds = new ArrayList<>();
    public final int radius = 20;
    public BaseAdapter.OnItemClickListener clickListener;

    public BannerPagerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public static List<Integer> getBookIds(BannerPagerAdapter adapter) {
        return adapter.bookIds;
    }

    public static BaseAdapter.OnItemClickListener getClickListener(BannerPagerAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * Replaces both lists at once; they must stay index-aligned, because a click reads bookIds at
     * the same wrapped index used to pick the image.
     */
    public void setData(List<String> urls, List<Integer> ids) {
        this.imageUrls = urls;
        this.bookIds = ids;
    }

    @Override
    public int getCount() {
        // Exactly one image gives one page; any other size, zero included, gives Integer.MAX_VALUE
        // pages so the pager can keep scrolling.
        return this.imageUrls.size() == 1 ? this.imageUrls.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // With no URLs the modulo below would divide by zero, so a bare ImageView is returned
        // without being added to the container.
        if (imageUrls.size() == 0){
            return new ImageView(container.getContext());
        }else {
            ImageView image = new ImageView(container.getContext());

            container.addView(image);
            // Wraps the pager index into the list: with 3 URLs, position 7 gives 7 % 3 = 1.
            int pos = position % this.imageUrls.size();
            ImageLoader.INSTANCE.loadRoundedFaded(this.radius, this.imageUrls.get(pos), image);
            if (clickListener != null)
                image.setOnClickListener(new BannerClickListener(this, image, position, pos));
            return image;
        }

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(BaseAdapter.OnItemClickListener listener) {
        this.clickListener = listener;
    }
}
