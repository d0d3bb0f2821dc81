package app.ads.nativead.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import e.c.a.g.a.o;
import e.c.a.g.f_2;

/**
 * Shows the loaded drawable in the holder's image view and passes it to the item's callback.
 * bindTtAd uses this; CoverImageLoadListener has the same body.
 */
public class ImageLoadListener implements f_2<Drawable> {

    private final NativeAdItem nativeAdItem;

    public ImageLoadListener(NativeAdItem item) {
        this.nativeAdItem = item;
    }

    @Override
    public boolean a(@Nullable GlideException e, Object model, o<Drawable> target,
                     boolean isFirstResource) {
        // The GlideException overload does nothing, so the image view keeps the null drawable
        // bindTtAd set.
        return false;
    }

    @Override
    public boolean a(Drawable resource, Object model, o<Drawable> target,
                     DataSource dataSource, boolean isFirstResource) {
        // mViewHolder must still be set when the drawable arrives. clearAll nulls it.
        NativeAdItem.AdViewHolder holder = nativeAdItem.mViewHolder;
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        holder.imageView.setImageDrawable(resource);
        // callback is optional; when null, only the view is updated.
        NativeAdItem.ImageReadyCallback cb = nativeAdItem.callback;
        if (cb != null) {
            cb.onImageReady(resource);
        }
        return false;
    }
}
