/*
 * Holds one reusable ad slot: a view holder built from an inflated layout and one ad, either a TT
 * feed ad or a GDT unified ad, since each setter drops the other kind. The owner calls bindView or
 * setViewHolder first, then setTtAd or setGdtAd, then the matching bind method. That method clears
 * the old image, starts a Glide load whose listener fills the image and fires the callback, sets
 * the title text and registers views with the ad SDK. clearAll nulls every field, so late Glide
 * and SDK callbacks find nothing to update.
 */
package app.ads.nativead.view;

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

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

// ═══════════════════════════════════════════════════════════════
//  广告绑定核心
// ═══════════════════════════════════════════════════════════════

/**
 * 单个广告项，绑定视图、多源广告（TTFeedAd / GDTNativeAd），并提供回调给外层。
 */
public class NativeAdItem {

    /**
     * Used by the bind methods for Glide and by the event listeners for reporting. When it is
     * null, the bind methods skip the image load.
     */
    public Context mContext;
    public TTFeedAd ttAd;
    public NativeUnifiedADData gdtAd;
    public ImageReadyCallback callback;

    /**
     * Built once by bindView. The bind methods dereference it without a null check, so it must be
     * set before they run.
     */
    public AdViewHolder mViewHolder;
    public View mView;

    // ---------- ViewHolder ----------
    public static class AdViewHolder {
        public ImageView imageView;
        public ViewGroup rootLayout;
        public TextView mTitle;
        public TextView detailButton;
        public NativeAdContainer gdtContainer;
        public FrameLayout gdtLayout;
    }

    // ---------- 图片加载回调 ----------
    public interface ImageReadyCallback {
        void onImageReady(Drawable drawable);
    }

    // ---------- 构造函数 ----------
    public NativeAdItem(Context context) {
        this.mContext = context;
    }

    // ---------- 对外方法 ----------

    public TTFeedAd getTtAd() {
        return ttAd;
    }

    public ImageReadyCallback getCallback() {
        return callback;
    }

    /**
     * GDT 广告：绑定到视图，挂事件监听。
     */
    public void bindGdtAd() {
        // Does nothing unless a GDT ad is held.
        if (gdtAd != null) {
            String imageUrl = resolveImageUrl(gdtAd);
            AdViewHolder holder = mViewHolder;
            // Clearing the drawable first keeps a reused view from showing the previous ad's image
            // while the new one loads.
            holder.imageView.setImageDrawable(null);
            if (mContext != null) {
                // The image is center-cropped, then given corners rounded by the dp_5 dimension,
                // truncated to whole pixels by the int cast.
                Glide.with(mContext)
                        .load(imageUrl)
                        .listener(new CoverImageLoadListener(this))
                        .apply(new RequestOptions().transform(
                                new CenterCrop(),
                                new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5))
                        ))
                        .into(holder.imageView);
            }
            holder.mTitle.setText(gdtAd.getDesc());
            // For the GDT ad, the root, image, title and GDT layout all count as clickable.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(holder.rootLayout);
            clickableViews.add(holder.imageView);
            clickableViews.add(holder.mTitle);
            clickableViews.add(holder.gdtLayout);
            gdtAd.bindAdToView(mContext, holder.gdtContainer, null, null);
            gdtAd.bindAdToView(mContext, holder.gdtContainer, null, clickableViews);
            gdtAd.setNativeAdEventListener(new GdtAdEventListener(this));
        }
    }

    /**
     * After this, pending Glide and SDK callbacks see a null holder, callback and context.
     */
    public void clearAll() {
        ttAd = null;
        gdtAd = null;
        callback = null;
        mContext = null;
        mViewHolder = null;
        mView = null;
    }

    public NativeUnifiedADData getGdtAd() {
        return gdtAd;
    }

    public View getView() {
        return mView;
    }

    public AdViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * 穿山甲广告：绑定到视图，注册交互回调。
     */
    public void bindTtAd() {
        // Besides a held TT ad, this needs an image list with at least one entry, because get(0)
        // throws on an empty list.
        if (ttAd != null) {
            AdViewHolder holder = mViewHolder;
            holder.imageView.setImageDrawable(null);
            if (mContext != null) {
                Glide.with(mContext).load(ttAd.getImageList().get(0).getImageUrl())
                        .listener(new ImageLoadListener(this)).apply(new RequestOptions().transform(
                        new CenterCrop(), new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.dp_5)))).into(holder.imageView);
            }
            holder.mTitle.setText(ttAd.getDescription());

            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(holder.rootLayout);
            List<View> creativeViews = new ArrayList<>();
            creativeViews.add(holder.rootLayout);
            // The root layout is the container, the only clickable view and the only creative
            // view. TtAdInteractionListener reports shows and clicks.
            ttAd.registerViewForInteraction(holder.rootLayout, clickableViews, creativeViews, new TtAdInteractionListener(this));
        }
    }

    public void setViewHolder(AdViewHolder viewHolder) {
        this.mViewHolder = viewHolder;
    }

    /**
     * Destroys any held GDT ad, so moving an item from GDT to TT frees the old ad.
     */
    public void setTtAd(TTFeedAd ttAd) {
        this.ttAd = ttAd;
        if (this.gdtAd != null) {
            this.gdtAd.destroy();
        }
        this.gdtAd = null;
    }

    public void setCallback(ImageReadyCallback callback) {
        this.callback = callback;
    }

    /**
     * The previous GDT ad is destroyed before it is replaced, and the TT ad is dropped.
     */
    public void setGdtAd(NativeUnifiedADData gdtAd) {
        if (this.gdtAd != null) {
            this.gdtAd.destroy();
        }
        this.gdtAd = gdtAd;
        this.ttAd = null;
    }

    /**
     * 绑定视图，构建 ViewHolder。
     */
    public void bindView(View itemView) {
        // mView is replaced on every call, but the holder is built only on the first. A later call
        // with a different view keeps the old holder's views.
        this.mView = itemView;
        if (mViewHolder == null) {
            mViewHolder = new AdViewHolder();
            mViewHolder.rootLayout = (ViewGroup) mView;
            mViewHolder.imageView = mView.findViewById(R.id.center_ad_img);
            mViewHolder.mTitle = mView.findViewById(com.cs.bd.ad.R.id.title);
            mViewHolder.detailButton = mView.findViewById(R.id.detail_btn);
            mViewHolder.gdtContainer = mView.findViewById(R.id.gdt_all_layout);
            mViewHolder.gdtLayout = mView.findViewById(R.id.all_layout_gdt);
        }
    }

    // ---------- 内部 ----------

    /**
     * 根据广告样式类型解析实际要加载的图片 URL。
     */
    private String resolveImageUrl(NativeUnifiedADData nativeUnifiedADData) {
        String imageUrl = "";
        if (nativeUnifiedADData != null) {
            int adPatternType = nativeUnifiedADData.getAdPatternType();
            // Types 1 and 4 use getImgUrl. Type 3 takes the first image of its list when that list
            // is non-empty. Any other type, such as 2, leaves the empty start value, which the
            // check below replaces with getImgUrl.
            if (adPatternType == 1) {
                // NATIVE_2IMAGE_2TEXT 图文2
                Log.i("adPatternType", "NATIVE_2IMAGE_2TEXT");
                imageUrl = nativeUnifiedADData.getImgUrl();
            } else if (adPatternType == 3 && gdtAd.getImgList() != null && gdtAd.getImgList().size() > 0) {
                // NATIVE_3IMAGE 三小图
                Log.i("adPatternType", "NATIVE_3IMAGE");
                imageUrl = nativeUnifiedADData.getImgList().get(0);
            } else if (adPatternType == 4) {
                //图文1
                Log.i("adPatternType", "NATIVE_1IMAGE_2TEXT");
                imageUrl = nativeUnifiedADData.getImgUrl();
            }
            if(imageUrl.equals("")){
                imageUrl = nativeUnifiedADData.getImgUrl();
            }
        }
        return imageUrl;
    }
}
