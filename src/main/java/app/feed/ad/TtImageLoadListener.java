/*
 * Glide callback for a slot's TT image: on success it sets the drawable on the holder's image view
 * and forwards it to the slot's ImageReadyListener.
 */
package app.feed.ad;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class TtImageLoadListener implements RequestListener<Drawable> {
    private final AdSlot2 slot;

    public TtImageLoadListener(AdSlot2 slot) {
        this.slot = slot;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        slot.mViewHolder.image.setImageDrawable(resource);
        if (slot.listener != null) {
            slot.listener.onImageReady(resource);
        }
        // Returning false lets Glide also deliver the resource to the target passed to into().
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves failure handling to Glide; the slot's listener is not told.
        return false;
    }
}
