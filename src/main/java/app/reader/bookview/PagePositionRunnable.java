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
        BookViewActivity.getTopBinding(outer.host).topBinding.getRoot().setVisibility(View.GONE);
        BookViewActivity.getReaderController(outer.host).jumpToPage(position + 1);
    }
}
