/*
 * Glide listener for the top banner image. On success it posts a CoverImageRunnable carrying the
 * drawable to the book view, and that runnable sets the image and refreshes the page. Load
 * failures are ignored.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * 封面图片加载监听器，处理 Glide 加载完成后的局部刷新
 */
public class CoverLoadListener implements RequestListener<Drawable> {
    public final BookViewActivity bookViewActivity;

    public CoverLoadListener(BookViewActivity activity) {
        this.bookViewActivity = activity;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // A zero delay queues the update on the view's message queue, so it runs after this
        // callback returns rather than inside it.
        bookViewActivity.binding.bookView.postDelayed(new CoverImageRunnable(this, resource), 0);
        // Returning false leaves Glide free to deliver the drawable to its target as well.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
