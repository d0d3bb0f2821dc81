package app.ads.nativead.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import e.c.a.g.a.o;
import e.c.a.g.f_2;

/**
 * bindGdtAd uses this; its body matches ImageLoadListener.
 */
public class CoverImageLoadListener implements f_2<Drawable> {

    private final NativeAdItem nativeAdItem;

    public CoverImageLoadListener(NativeAdItem item) {
        this.nativeAdItem = item;
    }

    @Override
    public boolean a(@Nullable GlideException e, Object model, o<Drawable> target,
                     boolean isFirstResource) {
        // On failure the image view keeps the null drawable bindGdtAd set.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, o<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        // mViewHolder must still be set when this runs. clearAll nulls it.
        NativeAdItem.AdViewHolder holder = nativeAdItem.mViewHolder;
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageDrawable(resource);
        // A null callback skips notification.
        NativeAdItem.ImageReadyCallback cb = nativeAdItem.callback;
        if (cb != null) {
            cb.onImageReady(resource);
        }
        return false;
    }
}
