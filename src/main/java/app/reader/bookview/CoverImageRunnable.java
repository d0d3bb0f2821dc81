package app.reader.bookview;

import android.graphics.drawable.Drawable;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Runs on the cover view's queue to set the cover image. Pages are reflowed and redrawn only when
 * the book view is ready; otherwise the image is just set.
 */
public class CoverImageRunnable implements Runnable {
    public final CoverLoadListener coverLoadListener;
    public final Drawable drawable;

    public CoverImageRunnable(CoverLoadListener listener, Drawable drawable) {
        this.coverLoadListener = listener;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        ((ActivityReadviewBinding) BookViewActivity.getBindingForCover(coverLoadListener.bookViewActivity)).topBinding.coverImage.setImageDrawable(drawable);
        if (((ActivityReadviewBinding) BookViewActivity.getBindingForBookView(coverLoadListener.bookViewActivity)).bookView.isReady()) {
            BookViewActivity.getReadPager(coverLoadListener.bookViewActivity).reflow();
            ((ActivityReadviewBinding) BookViewActivity.getBindingForInvalidate(coverLoadListener.bookViewActivity)).bookView.invalidate();
        }
    }
}
