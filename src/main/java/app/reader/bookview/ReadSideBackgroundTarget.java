/*
 * Glide target, built like ReadBackgroundTarget, that puts a loaded drawable into the top bar's ad
 * image at its original size. The background is cleared before the drawable is set, so only the
 * image shows. If the book view has already been laid out, its pages are refreshed by state and
 * the view is invalidated so the new image is drawn.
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

public class ReadSideBackgroundTarget extends SimpleTarget<Drawable> {

    public final BookViewActivity bookViewActivity;

    public ReadSideBackgroundTarget(BookViewActivity bookViewActivity) {
        // SIZE_ORIGINAL for width and height asks Glide for the image unscaled.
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
