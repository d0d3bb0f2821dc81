/*
 * Fills the shared two-part book list with the update screen's beans, copying the same fields from
 * both bean types into bindBook. Clicks go through UpdateItemClickListener only once a listener is
 * set.
 */
package com.garbevia.freebook.ui.main.garlaNo.adapter;

import android.content.Context;
import android.view.View;

import com.garbevia.freebook.network.responsebody.UpdateMoreResponseBody;
import com.garbevia.freebook.network.responsebody.UpdateRecommendResponseBody;

import app.ui.holder.SimpleViewHolder;
import app.ui.listeners.UpdateItemClickListener;

/**
 * The update screen's list: recommended books, then the books paged in.
 */
public class UpdateAdapter extends GarlaNoBookAdapter<UpdateRecommendResponseBody.DataBean, UpdateMoreResponseBody.DataBean.BookListBean> {

    public interface OnItemClickListener {
        void onItemClick(View v, int viewType, int position, int bookId);
    }

    /**
     * Read when each row is bound, so setting it late leaves rows already on screen without a
     * click handler until they rebind.
     */
    public OnItemClickListener itemClickListener;

    public UpdateAdapter(Context context) {
        // Titles for the recommend part and the paged part of the list.
        super(context, "人气更新", "更多更新");
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void bindRecommend(SimpleViewHolder holder, UpdateRecommendResponseBody.DataBean item, int position) {
        bindBook(holder, position, item.getBookId(), item.getBookImg(), item.getBookName(), item.getAuthorName(),
                item.getDetail(), item.getBookStatus(), item.getWordSum());
    }

    @Override
    public void bindMore(SimpleViewHolder holder, UpdateMoreResponseBody.DataBean.BookListBean item, int position) {
        // The position passed on is the adapter row, which counts the title rows, not the index in
        // the page list.
        bindBook(holder, position, item.getBookId(), item.getBookImg(), item.getBookName(), item.getAuthorName(),
                item.getDetail(), item.getBookStatus(), item.getWordSum());
    }

    @Override
    public View.OnClickListener createClickListener(SimpleViewHolder holder, int position, int bookId) {
        // Without a listener a click does nothing.
        return itemClickListener == null ? null : new UpdateItemClickListener(this, holder, position, bookId);
    }
}
