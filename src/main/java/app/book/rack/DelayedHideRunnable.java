package app.book.rack;

import android.view.View;

public class DelayedHideRunnable implements Runnable {
    public final ConfirmDeleteClickListener listener;

    public DelayedHideRunnable(ConfirmDeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Posted 300 ms after the manage bar starts fading out, to take it out of layout.
        JalrafenFragment.getBinding(listener.fragment).manageBar.setVisibility(View.GONE);
    }
}
