/*
 * Wraps one feed-page ad view and holds at most one ad, a TTFeedAd or a NativeUnifiedADData, since
 * each setter clears the other. bindView must run first to supply the view, holder and context;
 * bindTtAd and bindGdtAd then fill the holder's logo, texts and image from the held ad and
 * register click views with the ad library. togglePlaceholder switches between the placeholder
 * line and the ad container, and the manager keeps the slot's state in displayMode.
 */
package app.feed.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AdSlot2 {
    public View mView;
    public TTFeedAd ttAd;
    public NativeUnifiedADData gdtAd;
    //  0 展示的占位元素
    //  1 广告内容在展示
    //  2 未展示的预载入item
    public int displayMode = 0;
    /**
     * Set by bindView; every bind and togglePlaceholder call dereferences it.
     */
    public BookViewActivity.AdViewHolder mViewHolder;
    /**
     * Cleared by clearAll, after which the bind methods skip the image load.
     */
    public Context mContext;

    public interface ImageReadyListener {
        void onImageReady(Drawable drawable);
    }

    /**
     * Told by the image load listeners once the ad image is ready; may be null.
     */
    public ImageReadyListener listener;

    /**
     * Chooses the URL by pattern type: types 1 and 4 use getImgUrl, type 3 takes the first entry
     * of the image list, and any other type or an empty result falls back to getImgUrl. Returns an
     * empty string for a null ad.
     */
    private String pickImageUrl(NativeUnifiedADData ad) {
        String imageUrl = "";
        if (ad != null) {
            int adPatternType = ad.getAdPatternType();
            if (adPatternType == 1) {
                Log.i("adPatternType", "NATIVE_2IMAGE_2TEXT");
                imageUrl = ad.getImgUrl();
            } else if (adPatternType == 3 && gdtAd.getImgList() != null && gdtAd.getImgList().size() > 0) {
                Log.i("adPatternType", "NATIVE_3IMAGE");
                imageUrl = ad.getImgList().get(0);
            } else if (adPatternType == 4) {
                Log.i("adPatternType", "NATIVE_1IMAGE_2TEXT");
                imageUrl = ad.getImgUrl();
            }
            if (imageUrl.equals("")) {
                imageUrl = ad.getImgUrl();
            }
        }
        return imageUrl;
    }


    /**
     * true shows only the placeholder line; false shows only the ad container.
     */
    public void togglePlaceholder(boolean showPlaceholder) {
        if (showPlaceholder) {
            mViewHolder.line.setVisibility(View.VISIBLE);
            mViewHolder.container.setVisibility(View.GONE);
        } else {
            mViewHolder.line.setVisibility(View.GONE);
            mViewHolder.container.setVisibility(View.VISIBLE);
        }

    }

    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }

    /**
     * Shows the TT logo, hides the other logo container, clears the old image so it does not
     * linger during loading, and starts a Glide load of the first image with center crop and
     * corners of dimension dp_5. Expects a non-empty image list; does nothing when no TT ad is
     * held.
     */
    public void bindTtAd() {
        if (ttAd != null) {
            final List<View> clickViewList = new ArrayList<>();
            final List<View> creativeViewList = new ArrayList<>();
            mViewHolder.ttLogo.setVisibility(View.VISIBLE);
            mViewHolder.source.setText("穿山甲广告");
            mViewHolder.gdtLogoContainer.setVisibility(View.GONE);
            mViewHolder.image.setImageDrawable(null);
            if (mContext != null) {
                Glide.with(mContext)
                        .load(ttAd.getImageList().get(0).getImageUrl())
                        .listener(new TtImageLoadListener(this))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                        .into(mViewHolder.image);
            }
            mViewHolder.title.setText(ttAd.getTitle());
            mViewHolder.content.setText(ttAd.getDescription());
            clickViewList.add(mViewHolder.layout);
            clickViewList.add(mViewHolder.image);
            clickViewList.add(mViewHolder.infoLayout);
            clickViewList.add(mViewHolder.downloadBtn);
            creativeViewList.add(mViewHolder.layout);

            // The interaction listener gets this slot and reads its context when reporting clicks
            // and shows.
            ttAd.registerViewForInteraction(mViewHolder.layout, clickViewList, creativeViewList, new TtAdInteractionListener(this));

        }
    }

    /**
     * Same holder layout as bindTtAd for a GDT ad, but it makes the container visible itself,
     * binds the ad to the container with the listed click views, and sets the event listener after
     * binding.
     */
    public void bindGdtAd() {
        if (gdtAd != null) {
            final List<View> clickViewList = new ArrayList<>();
            mViewHolder.ttLogo.setVisibility(View.GONE);
            mViewHolder.source.setText("广点通广告");
            mViewHolder.gdtLogoContainer.setVisibility(View.VISIBLE);
            mViewHolder.container.setVisibility(View.VISIBLE);
            String imageUrl = pickImageUrl(gdtAd);
            mViewHolder.image.setImageDrawable(null);
            if (mContext != null) {
                Glide.with(mContext)
                        .load(imageUrl)
                        .listener(new GdtImageLoadListener(this))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                        .into(mViewHolder.image);
            }
            mViewHolder.title.setText(gdtAd.getTitle());
            mViewHolder.content.setText(gdtAd.getDesc());
            clickViewList.add(mViewHolder.contentLayout);
            clickViewList.add(mViewHolder.infoLayout);
            clickViewList.add(mViewHolder.downloadBtn);
            clickViewList.add(mViewHolder.image);
            gdtAd.bindAdToView(mContext, mViewHolder.container, null, clickViewList);
            gdtAd.setNativeAdEventListener(new GdtAdEventListener(this));
        }
    }

    public void setListener(ImageReadyListener listener) {
        this.listener = listener;
    }

    /**
     * Destroys the GDT ad, only drops the TT ad, and clears the context, so later binds skip the
     * image load and event reports receive a null context.
     */
    public void clearAll() {
        ttAd = null;
        if (gdtAd != null) {
            gdtAd.destroy();
            gdtAd = null;
        }
        mContext = null;
    }

    /**
     * A TT ad excludes a GDT ad, so any held GDT ad is destroyed.
     */
    public void setTtAd(TTFeedAd ttAd) {
        this.ttAd = ttAd;
        if (gdtAd != null) {
            gdtAd.destroy();
        }
        gdtAd = null;
    }

    /**
     * Keeps the reference after destroying the GDT ad.
     */
    public void destroy() {
        if (gdtAd != null) {
            gdtAd.destroy();
        }
    }

    public View getView() {
        return mView;
    }

    public TTFeedAd getTtAd() {
        return ttAd;
    }

    public NativeUnifiedADData getGdtAd() {
        return gdtAd;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public void resume() {
        if (gdtAd != null) {
            gdtAd.resume();
        }
    }


    /**
     * Sizes and places the view directly: full display width, dp_53 high, anchored to the bottom
     * of the real screen height. Example: a real height of 2000 px and a bar of 150 px lay it out
     * from y 1850 to 2000. The casts require the view's context to be an Activity.
     */
    public void bindView(View contentView, BookViewActivity.AdViewHolder viewHolder, Context context) {
        mView = contentView;
        final int barHeight = (int)mView.getContext().getResources().getDimension(R.dimen.dp_53);
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(barHeight, View.MeasureSpec.EXACTLY);
        final int barTop = ScreenUtils.getRealHeight((Activity)mView.getContext()) - barHeight;
        contentView.measure(widthSpec, heightSpec);
        contentView.layout(0, barTop, ScreenUtils.getDisplayWidth(), ScreenUtils.getRealHeight((Activity)mView.getContext()));
        mViewHolder = viewHolder;
        mContext = context;
    }

    /**
     * Destroys the previously held GDT ad before replacing it and drops any TT ad.
     */
    public void setGdtAd(NativeUnifiedADData gdtAd) {
        if (this.gdtAd != null) {
            this.gdtAd.destroy();
        }
        this.gdtAd = gdtAd;
        ttAd = null;
    }

}
