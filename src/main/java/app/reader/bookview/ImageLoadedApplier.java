/*
 * Puts a loaded drawable on an ad view holder's image. If the book view is laid out, it refreshes
 * the pages by state and invalidates the book view at once.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;

import app.databinding.ActivityReadviewBinding;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

public class ImageLoadedApplier implements Runnable {
    public final HolderImageLoadCallback owner;
    public final Drawable drawable;

    public ImageLoadedApplier(HolderImageLoadCallback owner, Drawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public void run() {
        owner.holder.image.setImageDrawable(drawable);
        if (owner.activity.binding.bookView.isLaidOut()) {
            owner.activity.pageManager.refreshByState();
            owner.activity.binding.bookView.invalidate();
        } else {
            // Before layout it only sets bannerLoaded, leaving the activity to act on that flag
            // later.
            owner.activity.bannerLoaded = true;
        }
    }
}
