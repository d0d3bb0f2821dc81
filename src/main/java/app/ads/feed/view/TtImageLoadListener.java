/*
 * Glide listener for the TTFeedAd image that bindTtAd requests. It sets the loaded drawable on the
 * binder's image view and then hands it to the binder's AdImageCallback when one is set. Load
 * failures are not reported.
 */
package app.ads.feed.view;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 穿山甲监听图片加载
 */

public class TtImageLoadListener implements RequestListener<Drawable> {

    private final NativeAdBinder binder;

    public TtImageLoadListener(NativeAdBinder binder) {
        this.binder = binder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // mViewHolder must exist, so initViews has to have run on the binder before the image
        // loads.
        binder.mViewHolder.imageView.setImageDrawable(resource);
        if(NativeAdBinder.getImageCallback(binder) != null) {
            NativeAdBinder.getImageCallback(binder).onImageLoaded(resource);
        }
        // Returning false still lets Glide put the drawable into its target, which is this same
        // image view.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide; the image view stays cleared and the
        // callback is not called.
        return false;
    }
}
