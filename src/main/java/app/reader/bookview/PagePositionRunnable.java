/*
 * The deferred step of a menu pick: hides the top bar, then jumps to the chapter matching the
 * zero-based list position.
 */
package app.reader.bookview;

import android.view.View;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Hides the layout and jumps to the selected position.
 */
public class PagePositionRunnable implements Runnable {

    public final MenuItemClickListener outer;
    public final int position;

    public PagePositionRunnable(MenuItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void run() {
        outer.host.binding.topBinding.getRoot().setVisibility(View.GONE);
        // skipToChapter receives position + 1, so list position 0 opens chapter 1 and position 4
        // opens chapter 5.
        outer.host.pageManager.skipToChapter(position + 1);
    }
}
