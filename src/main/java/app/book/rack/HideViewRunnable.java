package app.book.rack;

import android.view.View;

/**
 * Hides the manage bar when run. Nothing else is changed.
 */
public class HideViewRunnable implements Runnable {
    public final JalrafenFragment fragment;

    public HideViewRunnable(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        JalrafenFragment.getBinding(fragment).manageBar.setVisibility(View.GONE);
    }
}
