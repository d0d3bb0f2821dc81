/*
 * Ad image callback: once the drawable is ready, a laid-out book view gets its page state
 * refreshed and is invalidated, while a view not yet laid out only sets bannerLoaded on the host.
 */
package app.reader.bookview;

import android.graphics.drawable.Drawable;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Redraw callback when an ad drawable is loaded.
 */
public class DrawableLoadListenerB implements app.ads.nativead.view.NativeAdItem.ImageReadyCallback {

    public final BookViewActivity host;

    public DrawableLoadListenerB(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onImageReady(Drawable drawable) {
        // The page is refreshed first and then invalidated, so the next draw shows content that
        // already includes the loaded image.
        if (host.binding.bookView.isLaidOut()) {
            host.pageManager.refreshByState();
            host.binding.bookView.invalidate();
        } else {
            host.bannerLoaded = true;
        }
    }
}
