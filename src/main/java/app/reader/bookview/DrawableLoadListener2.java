/*
 * When an ad image finishes loading, refreshes and redraws the current page at once if the book
 * view has been laid out; otherwise it only sets the host's bannerLoaded flag and leaves the
 * redraw for later.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;

import app.ads.feed.view.NativeAdBinder;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Redraw callback when an ad drawable is loaded.
 */
public class DrawableLoadListener2 implements NativeAdBinder.AdImageCallback {

    public final BookViewActivity host;

    public DrawableLoadListener2(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onImageLoaded(Drawable drawable) {
        // refreshByState runs before invalidate, so the redraw that invalidate schedules uses the
        // refreshed page state.
        if (host.binding.bookView.isLaidOut()) {
            host.pageManager.refreshByState();
            host.binding.bookView.invalidate();
        } else {
            host.bannerLoaded = true;
        }
    }
}
