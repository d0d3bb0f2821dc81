/*
 * Glide listener for the image of a bound native ad. On success it puts the drawable on the
 * binder's image view and passes it to the binder's optional AdImageCallback. Failures report
 * nothing.
 */
package app.ads.feed.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 广点通监听图片加载
 */

public class GdtImageLoadListener implements RequestListener<Drawable> {

    private final NativeAdBinder binder;

    public GdtImageLoadListener(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // This requires initViews to have run on the binder, because mViewHolder is created there.
        binder.mViewHolder.imageView.setImageDrawable(resource);
        if(NativeAdBinder.getImageCallback(binder) != null) {
            NativeAdBinder.getImageCallback(binder).onImageLoaded(resource);
        }
        // Returning false lets Glide also deliver the drawable to its target, which is this same
        // image view.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide; nothing is retried or passed to the
        // callback.
        return false;
    }
}
