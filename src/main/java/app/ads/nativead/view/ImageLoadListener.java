/*
 * Glide listener for TT feed ad images, set by NativeAdItem.bindTtAd. When the drawable arrives it
 * reads the item's holder and callback, shows the image center-cropped and passes it on, so the
 * owner of the item learns the ad image is ready.
 */
package app.ads.nativead.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class ImageLoadListener implements RequestListener<Drawable> {

    private final NativeAdItem nativeAdItem;

    public ImageLoadListener(NativeAdItem item) {
        this.nativeAdItem = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                     boolean isFirstResource) {
        // onLoadFailed does nothing, so the image view keeps the null drawable
        // bindTtAd set.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        // mViewHolder may already be null when the drawable arrives. clearAll nulls it.
        NativeAdItem.AdViewHolder holder = nativeAdItem.mViewHolder;
        if (holder != null) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView.setImageDrawable(resource);
        }
        // The callback is read at delivery time, so one set by setCallback after the request began
        // still gets this drawable.
        NativeAdItem.ImageReadyCallback cb = nativeAdItem.callback;
        if (cb != null) {
            cb.onImageReady(resource);
        }
        // Returning false lets Glide go on to set the drawable on its ImageView target as well.
        return false;
    }
}
