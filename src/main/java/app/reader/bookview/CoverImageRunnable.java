/*
 * Runnable posted by CoverLoadListener. It sets the loaded drawable on the top banner image and,
 * when the book view is laid out, refreshes the page state and redraws the view. Unlike
 * CoverImageListener, it sets no flag when layout has not happened.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class CoverImageRunnable implements Runnable {
    public final CoverLoadListener coverLoadListener;
    public final Drawable drawable;

    public CoverImageRunnable(CoverLoadListener listener, Drawable drawable) {
        this.coverLoadListener = listener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        coverLoadListener.bookViewActivity.binding.topBinding.readBannerImage.setImageDrawable(drawable);
        // Before layout the page itself is left alone; only the image is set.
        if (coverLoadListener.bookViewActivity.binding.bookView.isLaidOut()) {
            coverLoadListener.bookViewActivity.pageManager.refreshByState();
            coverLoadListener.bookViewActivity.binding.bookView.invalidate();
        }
    }
}
