/*
 * On the first global layout of the bottom menu view, sets it VISIBLE and then GONE in the same
 * call, so it ends up hidden, and then unregisters itself so this runs only once.
 */
package app.reader.bookview;

import android.view.View;
import android.view.ViewTreeObserver;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Global layout listener that shows and then hides a layout, then unregisters itself.
 */
public class GlobalLayoutSwitchListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BookViewActivity host;

    public GlobalLayoutSwitchListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        host.binding.bottomBinding.getRoot().setVisibility(View.VISIBLE);
        host.binding.bottomBinding.getRoot().setVisibility(View.GONE);
        // Unregistering keeps later layout passes from hiding the bottom menu again, which would
        // otherwise undo any later attempt to show it.
        host.binding.bottomBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
