package app.search.ui;

import android.view.View;

import app.ui.holder.SimpleViewHolder;

import com.garbevia.freebook.ui.main.search.adapter.SearchResultAdapter;

/**
 * Sends the row view, its view type and its book id. Unlike the find-book listeners, this one
 * needs mCallback to be set.
 */
public class SearchResultItemClickListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final SimpleViewHolder viewHolder;
    public final int position;

    public SearchResultItemClickListener(SearchResultAdapter adapter, SimpleViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is the one given at construction and is read against bookList at click
        // time.
        adapter.mCallback.onBookClick(viewHolder.getRootView(), adapter.getItemViewType(position), adapter.bookList.get(position).getBookId());
    }
}
