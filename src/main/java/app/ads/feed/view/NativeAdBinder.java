/*
 * Holds one inflated ad item view and binds at most one feed ad to it at a time, either a TTFeedAd
 * or a NativeUnifiedADData. initViews must run before either bind method, because both read the
 * ViewHolder it fills. setTtAd and setGdtAd swap the current ad and destroy any previous
 * NativeUnifiedADData. bindTtAd and bindGdtAd then fill the text, load the image through Glide
 * with listeners that call back into this binder, and register the item views with the SDK.
 * clearAll drops the ads, the callback and the context, so the listeners' context checks skip
 * reporting afterwards.
 */
package app.ads.feed.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.garbevia.freebook.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告绑定器，融合广点通和穿山甲的广告交互
 */

public class NativeAdBinder {

    /**
     * After setTtAd or setGdtAd, at most one of these is non-null. Both fields are public, so
     * writing them directly bypasses that rule.
     */
    public TTFeedAd ttAd;
    public NativeUnifiedADData gdtAd;

    //图片加载完毕回调
    public AdImageCallback imageCallback;

    /**
     * Either image listener calls this with the loaded drawable, after the drawable has been set
     * on the image view.
     */
    public interface AdImageCallback {
        void onImageLoaded(Drawable resource);
    }

    /**
     * clearAll sets this to null, and the bind methods and listeners check it before use.
     */
    public Context mContext;

    public View mView;

    public ViewHolder mViewHolder;

    /**
     * Caches the views that initViews looks up once per item view.
     */
    public static class ViewHolder {
        public ImageView imageView;
        public TextView mTextView;
        public ViewGroup container;
        public NativeAdContainer gdtContainer;
        public FrameLayout gdtLayout;
        public TextView companyName;

        public static TextView getCompanyName(ViewHolder viewHolder) {
            return viewHolder.companyName;
        }

        public static TextView setCompanyName(ViewHolder viewHolder, TextView companyName) {
            viewHolder.companyName = companyName;
            return companyName;
        }
    }

    public NativeAdBinder(Context context) {
        mContext = context;
    }

    /**
     * These static accessors are the way the listener classes read this binder's state.
     */
    public static ViewHolder getViewHolder(NativeAdBinder binder) {
        return binder.mViewHolder;
    }

    public static AdImageCallback getImageCallback(NativeAdBinder binder) {
        return binder.imageCallback;
    }

    public static Context getContext(NativeAdBinder binder) {
        return binder.mContext;
    }

    public TTFeedAd getTtAd() {
        return ttAd;
    }

    public View getView() {
        return mView;
    }

    /**
     * Does nothing when no TTFeedAd is set. The log line and Glide both read the first entry of
     * the ad's image list, so that list needs at least one image.
     */
    public void bindTtAd() {
        if (ttAd != null) {
            mViewHolder.companyName.setText("穿山甲广告");
            // Clearing first means a reused item view does not show the previous ad's picture
            // while Glide loads the new one.
            mViewHolder.imageView.setImageDrawable(null);
            mViewHolder.mTextView.setText(ttAd.getDescription());
            Log.i("rrrr", "img url = " + ttAd.getImageList().get(0).getImageUrl());
            if (mContext != null && ttAd != null) {
                // The image is center-cropped and then rounded with the dp_5 dimension in pixels,
                // truncated to an int. For example, 5dp at density 2.5 gives 12.5, which becomes
                // 12.
                Glide.with(mContext)
                        .load(ttAd.getImageList().get(0).getImageUrl())
                        .listener(new TtImageLoadListener(this))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                        .into(mViewHolder.imageView);
            }
            // The same three views serve as both click and creative views. The container is also
            // passed as the root view for registration.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(mViewHolder.container);
            clickViews.add(mViewHolder.imageView);
            clickViews.add(mViewHolder.mTextView);
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(mViewHolder.container);
            creativeViews.add(mViewHolder.imageView);
            creativeViews.add(mViewHolder.mTextView);
            // The listener reports show and click events using this binder's context.
            ttAd.registerViewForInteraction(mViewHolder.container, clickViews, creativeViews, new TtAdInteractionListener(this));
        }
    }

    // 按广告样式取图片地址，取不到时退回到 getImgUrl()
    private String pickImageUrl(NativeUnifiedADData adItem) {
        // A null ad returns "".
        String imgUrl = "";
        if (adItem != null) {
            // Pattern types 1 and 4 take getImgUrl. Type 3 takes the first list entry, but only
            // when the list is non-empty.
            if (adItem.getAdPatternType() == 1) {
                Log.i("adPatternType", "NATIVE_2IMAGE_2TEXT");
                imgUrl = adItem.getImgUrl();
            } else if (adItem.getAdPatternType() == 3
                    && gdtAd.getImgList() != null
                    && gdtAd.getImgList().size() > 0) {
                Log.i("adPatternType", "NATIVE_3IMAGE");
                imgUrl = adItem.getImgList().get(0);
            } else if (adItem.getAdPatternType() == 4) {
                Log.i("adPatternType", "NATIVE_1IMAGE_2TEXT");
                imgUrl = adItem.getImgUrl();
            }

            // Any other pattern type, or a type-3 ad with an empty list, leaves "" and falls back
            // to getImgUrl. For example, type 2 returns getImgUrl.
            if (imgUrl.equals("")) {
                imgUrl = adItem.getImgUrl();
            }
        }

        return imgUrl;
    }

    /**
     * Does nothing when no NativeUnifiedADData is set. The image load is skipped when the context
     * is null, but SDK binding still runs with that context.
     */
    public void bindGdtAd() {
        if (gdtAd != null) {
            mViewHolder.companyName.setText("广点通广告");
            mViewHolder.mTextView.setText(gdtAd.getDesc());

            String imgUrl = pickImageUrl(gdtAd);

            mViewHolder.imageView.setImageDrawable(null);
            if (mContext != null) {
                Glide.with(mContext)
                        .load(imgUrl)
                        .listener(new GdtImageLoadListener(this))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(),
                                        new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))))
                        .into(mViewHolder.imageView);
            }

            // This path makes five views clickable, adding companyName and gdtLayout to the three
            // used for TTFeedAd.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(mViewHolder.container);
            clickViews.add(mViewHolder.imageView);
            clickViews.add(mViewHolder.mTextView);
            clickViews.add(mViewHolder.companyName);
            clickViews.add(mViewHolder.gdtLayout);
            // Both calls bind to gdtContainer, which must be the NativeAdContainer found under
            // gdt_all_layout.
            gdtAd.bindAdToView(mContext, mViewHolder.gdtContainer, null, null);
            gdtAd.bindAdToView(mContext, mViewHolder.gdtContainer, null, clickViews);
            // The exposure and click reports for this ad come through GdtAdEventListener.
            gdtAd.setNativeAdEventListener(new GdtAdEventListener(this));
        }
    }

    /**
     * Only the NativeUnifiedADData gets a destroy call; the TTFeedAd is just dropped. The
     * ViewHolder and its views are kept.
     */
    public void clearAll() {
        if (gdtAd != null) {
            gdtAd.destroy();
            gdtAd = null;
        }
        ttAd = null;
        imageCallback = null;
        mContext = null;
    }

    /**
     * 初始化广告item控件
     */
    public void initViews(View view) {
        mView = view;
        mViewHolder = new ViewHolder();
        mViewHolder.imageView = mView.findViewById(R.id.ad_img);
        mViewHolder.mTextView = mView.findViewById(R.id.ad_dec);
        // The item's root view is cast to ViewGroup, so the inflated layout root must be a
        // ViewGroup or this cast throws.
        mViewHolder.container = (ViewGroup) mView;
        mViewHolder.companyName = view.findViewById(R.id.ad_company_name);

        mViewHolder.gdtContainer = mView.findViewById(R.id.gdt_all_layout);
        mViewHolder.gdtLayout = mView.findViewById(R.id.all_layout_gdt);
    }

    public boolean hasTtAd() {
        return ttAd != null;
    }

    public void setImageCallback(AdImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    /**
     * 设置穿山甲广告（并清空广点通广告）
     */
    public void setTtAd(TTFeedAd ttAd) {
        // Destroying any current NativeUnifiedADData leaves the TTFeedAd as the only ad held.
        this.ttAd = ttAd;
        if (gdtAd != null) {
            gdtAd.destroy();
        }
        gdtAd = null;
    }

    /**
     * 设置广点通广告（并清空穿山甲）
     */
    public void setGdtAd(NativeUnifiedADData gdtAd) {
        if (this.gdtAd != null) {
            this.gdtAd.destroy();
        }
        this.gdtAd = gdtAd;
        // The TTFeedAd is dropped with no SDK call.
        this.ttAd = null;
    }

    public NativeUnifiedADData getGdtAd() {
        return gdtAd;
    }
}
