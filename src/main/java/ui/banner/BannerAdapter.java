/*
 * Feeds a looping image carousel. Each page is an ImageView loaded with a rounded image from
 * imgUrl, and a tap on it opens a screen chosen by jumpType and jumpUrl. The lists are parallel
 * and indexed by the page position modulo imgUrl.size(), so jumpType, jumpUrl and titles need an
 * entry at every index imgUrl has. Each page view is also its own key, which isViewFromObject and
 * destroyItem rely on.
 */
package ui.banner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;
import com.garbevia.freebook.ui.main.dordeVex.DordeVexActivity;
import com.garbevia.freebook.ui.main.telrara.TelraRaActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;

import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {

    public Context mContext;
    public List<String> imgUrl = new ArrayList<>();
    public List<String> jumpUrl = new ArrayList<>();
    public List<Integer> jumpType = new ArrayList<>();
    public List<Integer> bookId = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public BannerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the caller's lists themselves, so later changes to them show through; pages already
     * built read whichever lists the fields hold when they are tapped.
     */
    public void setData(List<String> imgUrl, List<String> jumpUrl, List<Integer> jumpType, List<Integer> bookId, List<String> titles) {
        this.imgUrl = imgUrl;
        this.jumpUrl = jumpUrl;
        this.jumpType = jumpType;
        this.bookId = bookId;
        this.titles = titles;
    }

    // Effectively endless paging; positions wrap around the image list.
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself, so identity matches a page to its view.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void release() {
        // instantiateItem needs the context, so no pages may be built after this.
        mContext = null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(imageView);

        // Maps the virtual position onto the list, e.g. position 7 with 3 images gives 1. An empty
        // imgUrl leaves the page blank.
        if (imgUrl.isEmpty()) {
            return imageView;
        }
        int pos = position % imgUrl.size();


        ImageLoader imageLoader = ImageLoader.INSTANCE;
        // dp_5 is read in pixels and truncated to an int for the corner radius.
        imageLoader.loadRoundedFaded((int) mContext.getResources().getDimension(R.dimen.dp_5), imgUrl.get(pos), imageView);

        imageView.setOnClickListener(v -> {
            // Type 1 opens one of three app screens, chosen by jumpUrl "1", "2" or "3"; any other
            // jumpUrl does nothing.
            if (jumpType.get(pos) == 1) {
                if (jumpUrl.get(pos).equals("1")) {
                    mContext.startActivity(new Intent(mContext, DordeVexActivity.class));
                }

                if (jumpUrl.get(pos).equals("2")) {
                    mContext.startActivity(new Intent(mContext, VipActivity.class));
                }

                if (jumpUrl.get(pos).equals("3")) {
                    mContext.startActivity(new Intent(mContext, TelraRaActivity.class));
                }
            } else if (jumpType.get(pos) == 2) {
                // Type 2 opens the web view, with the entry's title and jumpUrl as the "title" and
                // "url" extras; other types ignore the tap.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", titles.get(pos));
                bundle.putString("url", jumpUrl.get(pos));
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
        return imageView;
    }
}
