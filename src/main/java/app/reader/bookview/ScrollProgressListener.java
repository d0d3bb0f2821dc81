/*
 * Keeps the vertical seek bar in step with a RecyclerView's scroll position, turning the offset
 * into a ratio after each scroll callback.
 */
package app.reader.bookview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * RecyclerView scroll progress listener.
 */
public class ScrollProgressListener extends RecyclerView.OnScrollListener {

    public final BookViewActivity host;

    public ScrollProgressListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // not used
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int offset = recyclerView.computeVerticalScrollOffset();
        int extent = recyclerView.computeVerticalScrollRange();
        int range = extent - recyclerView.getHeight();
        // range is the scrollable distance, the total content height minus the visible height; an
        // offset of 500 with a scroll range of 3000 and a height of 1000 gives 500 / 2000 = 0.25.
        float percent = 1F * offset / range * 1F;

        host.binding.verticalSeekBar.setRatio(percent);
    }
}
