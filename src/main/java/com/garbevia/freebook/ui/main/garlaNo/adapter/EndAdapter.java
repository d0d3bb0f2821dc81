/*
 * Fills the shared two-part book list with the end screen's beans. Both bind methods copy the same
 * fields into bindBook, and clicks go through EndItemClickListener only when a listener has been
 * set.
 */
package com.garbevia.freebook.ui.main.garlaNo.adapter;

import android.content.Context;
import android.view.View;

import com.garbevia.freebook.network.responsebody.EndMoreResponseBody;
import com.garbevia.freebook.network.responsebody.EndRecommendResponseBody;

import app.ui.holder.SimpleViewHolder;
import app.ui.listeners.EndItemClickListener;

/**
 * The end screen's list: recommended books, then the books paged in.
 */
public class EndAdapter extends GarlaNoBookAdapter<EndRecommendResponseBody.DataBean, EndMoreResponseBody.DataBean.BookListBean> {

    public interface OnItemClickListener {
        void onItemClick(View v, int viewType, int position, int bookId);
    }

    /**
     * Read at bind time, so it must be set before rows are bound; rows bound earlier keep a null
     * click handler until they are bound again.
     */
    public OnItemClickListener itemClickListener;

    public EndAdapter(Context context) {
        // Titles of the recommend part and of the paged part.
        super(context, "人气完结", "更多完结");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void bindRecommend(SimpleViewHolder holder, EndRecommendResponseBody.DataBean item, int position) {
        // Recommended and paged beans are different types with the same getters, so each is
        // unpacked here into bindBook's plain arguments.
        bindBook(holder, position, item.getBookId(), item.getBookImg(), item.getBookName(), item.getAuthorName(),
                item.getDetail(), item.getBookStatus(), item.getWordSum());
    }

    @Override
    public void bindMore(SimpleViewHolder holder, EndMoreResponseBody.DataBean.BookListBean item, int position) {
        bindBook(holder, position, item.getBookId(), item.getBookImg(), item.getBookName(), item.getAuthorName(),
                item.getDetail(), item.getBookStatus(), item.getWordSum());
    }

    @Override
    public View.OnClickListener createClickListener(SimpleViewHolder holder, int position, int bookId) {
        // Without a listener a click does nothing.
        return itemClickListener == null ? null : new EndItemClickListener(this, holder, position, bookId);
    }
}
