/*
 * Glide listener for GDT cover images. When a drawable arrives, it is shown center-cropped in the
 * item's current holder and passed to the item's image callback. The holder and callback are read
 * when the image is delivered, not when it was requested, so a clearAll or setCallback in between
 * takes effect.
 */
package app.ads.nativead.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestListener;

public class CoverImageLoadListener implements RequestListener<Drawable> {

    private final NativeAdItem nativeAdItem;

    public CoverImageLoadListener(NativeAdItem item) {
        this.nativeAdItem = item;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                     boolean isFirstResource) {
        // Returning false leaves failure handling to Glide.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        // mViewHolder may already be null when this runs. clearAll nulls it.
        NativeAdItem.AdViewHolder holder = nativeAdItem.mViewHolder;
        if (holder != null) {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.imageView.setImageDrawable(resource);
        }
        NativeAdItem.ImageReadyCallback cb = nativeAdItem.callback;
        if (cb != null) {
            cb.onImageReady(resource);
        }
        // False lets Glide also deliver the drawable to its own target.
        return false;
    }
}
