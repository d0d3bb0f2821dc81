/*
 * Glide target that shows a loaded drawable in the ad image of the reader's top bar. When the
 * image arrives, it clears the view's background so that only the drawable shows, then sets the
 * drawable. If the book view has already been laid out, it also refreshes the pages by state and
 * invalidates the book view so the change is drawn at once.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.databinding.ActivityReadviewBinding;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ReadBackgroundTarget extends SimpleTarget<Drawable> {

    public final BookViewActivity bookViewActivity;

    public ReadBackgroundTarget(BookViewActivity bookViewActivity) {
        // SIZE_ORIGINAL in both dimensions makes Glide deliver the image at its own size rather
        // than scaled to the view.
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        this.bookViewActivity = bookViewActivity;
    }


    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        bookViewActivity.binding.topBinding.adImage.setBackground(null);
        bookViewActivity.binding.topBinding.adImage.setImageDrawable(resource);
        if ( bookViewActivity.binding.bookView.isLaidOut()) {
            bookViewActivity.pageManager.refreshByState();
            bookViewActivity.binding.bookView.invalidate();
        }
    }
}
