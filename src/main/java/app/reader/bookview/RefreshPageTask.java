package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

import app.reader.model.ImageItem;

/**
 * Rebuilds page slots after a chapter loads. Order: clear, current, previous, next. Each image
 * loads only after its own slot is prepared.
 */
public class RefreshPageTask implements Runnable {

    public final PageRefreshPoster poster;

    public RefreshPageTask(PageRefreshPoster poster) {
        this.poster = poster;
    }

    @Override
    public void run() {
        BookViewActivity.getReadView(poster.activity).clearPageSlots();
        if (BookViewActivity.getReadView(poster.activity).getCurrentPage() instanceof ImageItem) {
            BookViewActivity.getReadView(poster.activity).resetContent();
        }
        BookViewActivity.getReadView(poster.activity).preparePrevSlot();
        if (BookViewActivity.getReadView(poster.activity).getPrevPage() instanceof ImageItem) {
            BookViewActivity.getReadView(poster.activity).loadPrevImage();
        }
        BookViewActivity.getReadView(poster.activity).prepareNextSlot();
        if (BookViewActivity.getReadView(poster.activity).getNextPage() instanceof ImageItem) {
            BookViewActivity.getReadView(poster.activity).loadNextImage();
        }
    }

}
