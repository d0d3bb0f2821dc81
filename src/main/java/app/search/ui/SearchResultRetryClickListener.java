package app.search.ui;

import android.view.View;

import com.garbevia.freebook.ui.main.search.adapter.SearchResultAdapter;

/**
 * The header's find-book button. A click is ignored until the adapter has a callback, so clicks
 * made before then are lost.
 */
public class SearchResultRetryClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;

    public SearchResultRetryClickListener(SearchResultAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mCallback != null) {
            adapter.mCallback.onFindBookClick();
        }
    }
}
