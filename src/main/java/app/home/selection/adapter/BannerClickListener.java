/*
 * Forwards a tap on one banner image to the banner adapter's item click listener, passing the
 * banner item type, the pager position and the book id stored at the wrapped index.
 */
package app.home.selection.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

public class BannerClickListener implements View.OnClickListener {
    public final BannerPagerAdapter adapter;
    public final ImageView imageView;
    public final int position;
    public final int realPosition;

    public BannerClickListener(BannerPagerAdapter adapter, ImageView imageView, int position, int realPosition) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.position = position;
        this.realPosition = realPosition;
    }

    @Override
    public void onClick(View view) {
        // position is the unbounded pager index, while realPosition was already wrapped by the
        // adapter, so it is a valid index into bookIds.
        adapter.clickListener.onItemClick(imageView, BaseAdapter.ITEM_TYPE.BANNER.ordinal(),
                position, adapter.bookIds.get(realPosition), null);
    }

}
