/*
 * Glide listener that puts a loaded drawable into an ad view holder's image on the book view
 * screen. If the book view is already laid out, it refreshes the current page and redraws at once.
 * Otherwise it only sets bannerLoaded. Load failures are ignored.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.databinding.ActivityReadviewBinding;

public class CoverImageListener implements RequestListener<Drawable> {
    public final BookViewActivity.AdViewHolder holder;
    public final BookViewActivity bookViewActivity;

    public CoverImageListener(BookViewActivity activity, BookViewActivity.AdViewHolder adViewHolder) {
        this.bookViewActivity = activity;
        this.holder = adViewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        holder.image.setImageDrawable(resource);
        if (bookViewActivity.binding.bookView.isLaidOut()) {
            bookViewActivity.pageManager.refreshByState();
            bookViewActivity.binding.bookView.invalidate();
        } else {
            // Before layout there is no page to refresh. BookViewHandler reads this flag when it
            // decides whether a locked chapter is marked loaded.
            bookViewActivity.bannerLoaded = true;
        }
        // Returning false lets Glide also deliver the resource to its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
