/*
 * Runs once ImageLoadCallback has a drawable for the top bar's ad image. It sets that drawable on
 * the image view. Only when the book view has already been laid out does it refresh the pages by
 * state and invalidate the book view so the new image is drawn.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class AdImageApplier implements Runnable {
    public final ImageLoadCallback owner;
    public final Drawable drawable;

    public AdImageApplier(ImageLoadCallback owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.activity.binding.topBinding.adImage.setImageDrawable(drawable);
        if (owner.activity.binding.bookView.isLaidOut()) {
            owner.activity.pageManager.refreshByState();
            owner.activity.binding.bookView.invalidate();
        }
    }
}
