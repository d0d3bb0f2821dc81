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
        BookViewActivity.getBottomBinding(host).bottomBinding.getRoot().setVisibility(View.VISIBLE);
        BookViewActivity.getBottomBindingB(host).bottomBinding.getRoot().setVisibility(View.GONE);
        BookViewActivity.getBottomBindingC(host).bottomBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
