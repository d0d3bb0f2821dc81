/*
 * Glide request listener that hands a loaded drawable to ImageDrawableUpdater on the activity's
 * mHandler instead of applying it inline. Both callbacks return false, so under Glide's contract
 * the request's target still receives the resource or the failure as usual.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class DrawableLoadListener implements RequestListener<Drawable> {
    public final BookViewActivity bookViewActivity;

    public DrawableLoadListener(BookViewActivity bookViewActivity) {
        this.bookViewActivity = bookViewActivity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // A zero-delay post queues the view update as a separate message on the handler's thread,
        // so it runs after this callback returns.
        bookViewActivity.mHandler.postDelayed(new ImageDrawableUpdater(this, resource), 0);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
