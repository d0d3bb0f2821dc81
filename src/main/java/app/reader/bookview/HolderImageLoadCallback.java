/*
 * A Glide listener for one ad view holder's image. A load failure is left to Glide. A ready
 * drawable is posted through the activity's handler to ImageLoadedApplier, which sets it on the
 * holder's image.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class HolderImageLoadCallback implements RequestListener<Drawable> {
    public final BookViewActivity activity;
    public final BookViewActivity.AdViewHolder holder;

    public HolderImageLoadCallback(BookViewActivity activity, BookViewActivity.AdViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide also deliver the drawable to its target, in addition to the
        // posted runnable.
        activity.mHandler.postDelayed(new ImageLoadedApplier(this, resource), 0);
        return false;
    }
}
