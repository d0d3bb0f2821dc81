/*
 * Pushes each new shelf book list into the fragment's adapter and redraws it. On the first
 * non-null list it also requests the jalrafen data and the read time. A null list is ignored
 * entirely, including those one-time requests.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import java.util.List;

public class BookListObserver implements Observer<List<JalrafenAdapter.BookItem>> {

    public final JalrafenFragment fragment;
    public final JalrafenViewModel viewModel;

    public BookListObserver(JalrafenFragment fragment, JalrafenViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable List<JalrafenAdapter.BookItem> itemList) {
        if (itemList != null) {
            JalrafenFragment.getAdapter(fragment).setBooks(itemList);
            // The whole adapter is redrawn after each replacement.
            JalrafenFragment.getAdapter(fragment).notifyDataSetChanged();

            // The flag is set first, so the jalrafen and read-time requests go out once while it
            // stays true.
            if (!JalrafenFragment.isLoginCheckedOf(fragment)) {
                JalrafenFragment.setLoginChecked(fragment, true);
                viewModel.requestJalrafen(JalrafenFragment.getContext(fragment));
                viewModel.requestGetReadTime(JalrafenFragment.getContext(fragment));
            }
        }
    }

}
