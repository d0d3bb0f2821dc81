/*
 * Glide target like ReadBackgroundTarget, except that it fills the ad image inside the top bar's
 * included layout rather than the top bar's own ad image. It clears that view's background first,
 * so only the drawable shows.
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

public class ReadTdBackgroundTarget extends SimpleTarget<Drawable> {

    public final BookViewActivity bookViewActivity;

    public ReadTdBackgroundTarget(BookViewActivity bookViewActivity) {
        // SIZE_ORIGINAL in both dimensions keeps the image at its own size.
        super(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        this.bookViewActivity = bookViewActivity;
    }


    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        bookViewActivity.binding.topBinding.includedLayout.adImage.setBackground(null);
        bookViewActivity.binding.topBinding.includedLayout.adImage.setImageDrawable(resource);
        // The page refresh and invalidate are skipped until the book view has been laid out;
        // before then, only the image is set.
        if ( bookViewActivity.binding.bookView.isLaidOut()) {
            bookViewActivity.pageManager.refreshByState();
            bookViewActivity.binding.bookView.invalidate();
        }
    }
}
