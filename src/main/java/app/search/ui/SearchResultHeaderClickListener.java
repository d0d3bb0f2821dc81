package app.search.ui;

import android.view.View;

import com.garbevia.freebook.ui.main.search.adapter.SearchResultAdapter;

/**
 * A header click opens the find-book dialog, as the header's button does. It does nothing while no
 * callback is set.
 */
public class SearchResultHeaderClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;

    public SearchResultHeaderClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mCallback != null) {
            adapter.mCallback.onFindBookClick();
        }
    }
}
