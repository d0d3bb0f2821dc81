/*
 * On the first global layout of the chapter-end ad view, hides it with GONE and unregisters
 * itself, so later layouts leave its visibility alone.
 */
package app.reader.bookview;

import android.view.View;
import android.view.ViewTreeObserver;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Global layout listener that hides a layout once and then unregisters itself.
 */
public class GlobalLayoutHideListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BookViewActivity host;

    public GlobalLayoutHideListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        host.binding.chapterEndAdBinding.getRoot().setVisibility(View.GONE);
        // The listener is removed through the same root's observer; without this, every layout
        // pass would force the view back to GONE.
        host.binding.chapterEndAdBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
