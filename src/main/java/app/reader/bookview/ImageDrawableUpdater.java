/*
 * Runnable posted by DrawableLoadListener that puts a loaded drawable into the banner image of the
 * reader's top bar and then redraws the book view.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;

import app.databinding.ActivityReadviewBinding;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ImageDrawableUpdater implements Runnable {


    public final DrawableLoadListener loader;
    public final Drawable drawable;

    public ImageDrawableUpdater(DrawableLoadListener drawableLoadListener, Drawable drawable) {
        this.loader = drawableLoadListener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        loader.bookViewActivity.binding.topBinding.readBannerImage.setImageDrawable(drawable);
        // Pages are refreshed and redrawn only once the book view has been laid out; before that,
        // the step above only sets the image.
        if (loader.bookViewActivity.binding.bookView.isLaidOut()) {
            loader.bookViewActivity.pageManager.refreshByState();
            loader.bookViewActivity.binding.bookView.invalidate();
        }
    }
}
