/*
 * Feeds a RecyclerView with search rows held in one list, where a null entry marks the header row.
 * The caller clears the list, adds a batch through addBooks and then notifies the adapter itself.
 * getItemViewType tells null from non-null, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only book rows. Click listener objects are built with this adapter and
 * reach the screen through the Callback set by setItemClickListener. When a header holder is
 * created, it also asks that Callback to fill its tag container.
 */
package com.garbevia.freebook.ui.main.search.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SearchResultResponseBody;

import app.search.ui.SearchResultHeaderClickListener;
import app.search.ui.SearchResultItemClickListener;
import app.search.ui.SearchResultRetryClickListener;
import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a search: the books found, or, when nothing was found, a header (find-book button and
 * hot-search tags) followed by the suggested books.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The values getItemViewType returns; onCreateViewHolder only tests for TYPE_HEADER, so any
     * other value inflates a book row.
     */
    public static final int TYPE_BOOK = 0;
    public static final int TYPE_HEADER = 1;

    public Context mContext;
    /**
     * The header takes a null entry, so list index and adapter position stay the same.
     */
    public List<SearchResultResponseBody.DataBean.BookListBean> bookList = new ArrayList<>();
    /**
     * Null until setItemClickListener is called; until then a newly created header gets no hot
     * tags.
     */
    public Callback mCallback;

    public SearchResultAdapter(Context context) {
        mContext = context;
    }

    public void setItemClickListener(Callback callback) {
        mCallback = callback;
    }

    /**
     * Empties the list without redrawing; the caller notifies the adapter.
     */
    public void clear() {
        bookList.clear();
    }

    /**
     * found is false when the books are suggestions for a search that found nothing; then the
     * header goes first. The caller notifies the adapter.
     */
    public void addBooks(List<SearchResultResponseBody.DataBean.BookListBean> books, boolean found) {
        // Added before the books, so after clear() a call with found false and three suggestions
        // gives [null, b1, b2, b3], with the header at position 0.
        if (!found) {
            bookList.add(null);
        }
        // With found false and books null, only the header entry is added, so the screen shows
        // just the header.
        if (books != null) {
            bookList.addAll(books);
        }
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every null entry is typed as a header, so each addBooks call with found false adds one
        // more header row unless clear() comes first.
        return bookList.get(position) == null ? TYPE_HEADER : TYPE_BOOK;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            SimpleViewHolder header = SimpleViewHolder.inflate(mContext, R.layout.search_result_header, parent);
            // Header listeners are set once, when the holder is created, because onBindViewHolder
            // returns early for headers; they receive the adapter, not a position.
            header.getRootView().setOnClickListener(new SearchResultHeaderClickListener(this));
            header.findView(R.id.search_result_findbook_btn).setOnClickListener(new SearchResultRetryClickListener(this));
            // The tags come from the init response the screen already holds.
            if (mCallback != null) {
                mCallback.addHotSearchTags((ViewGroup) header.findView(R.id.search_result_hot_container));
            }
            return header;
        }
        return SimpleViewHolder.inflate(mContext, R.layout.search_result_item, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header rows have nothing to bind; their listeners and tags were set in
        // onCreateViewHolder.
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        // Not null here, since only null entries are typed as headers.
        SearchResultResponseBody.DataBean.BookListBean book = bookList.get(position);
        ((TextView) viewHolder.findView(R.id.search_result_name)).setText(book.getBookName());
        ((TextView) viewHolder.findView(R.id.search_result_detail)).setText(book.getDetail());
        ((TextView) viewHolder.findView(R.id.search_result_author)).setText(book.getAuthorName());
        ImageLoader.INSTANCE.loadImageSimple(book.getBookImg(), (ImageView) viewHolder.findView(R.id.search_result_cover));
        // A new listener on every bind captures this bind's position, so a recycled holder never
        // keeps the position of an earlier row.
        viewHolder.getRootView().setOnClickListener(new SearchResultItemClickListener(this, viewHolder, position));
    }

    public interface Callback {

        void onFindBookClick();

        void onBookClick(View v, int position, int id);

        void addHotSearchTags(ViewGroup layout);
    }
}
