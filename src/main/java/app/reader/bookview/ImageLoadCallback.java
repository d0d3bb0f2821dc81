/*
 * A Glide listener for the top bar's ad image. A ready drawable is posted through the activity's
 * handler to AdImageApplier, which sets it and refreshes the pages. A load failure is left to
 * Glide's default handling.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ImageLoadCallback implements RequestListener<Drawable> {
    public final BookViewActivity activity;

    public ImageLoadCallback(BookViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Posting with zero delay makes the view update run as a later handler message rather than
        // inside Glide's callback.
        activity.mHandler.postDelayed(new AdImageApplier(this, resource), 0);
        return false;
    }
}
