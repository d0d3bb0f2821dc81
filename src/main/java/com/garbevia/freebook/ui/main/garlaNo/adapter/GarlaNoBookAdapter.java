/*
 * Lays out two optional sections in one RecyclerView and leaves the beans to subclasses.
 * getItemCount and getItemViewType derive every row from the two list sizes, and onBindViewHolder
 * turns a position back into an index in the right list. Each subclass unpacks its beans into
 * bindBook and supplies the click listener. Both setters replace the whole list and redraw
 * everything, so showing a further page needs a list that still holds the earlier ones.
 */
package com.garbevia.freebook.ui.main.garlaNo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;
import app.util.MiscUtils;

/**
 * The list of the end (完结) or update (更新) screen: a title row and the recommended books, then a
 * second title row and the books paged in below them. With 5 recommended books, rows 1 to 5 are
 * the recommended ones and row 6 is the second title. T is the recommend bean, B the paged one.
 */
public abstract class GarlaNoBookAdapter<T, B> extends RecyclerView.Adapter<SimpleViewHolder> {

    /**
     * View types are the ordinals, TITLE 0 and ITEM 1.
     */
    public enum ITEM_TYPE {
        TITLE, ITEM
    }

    public final Context mContext;
    public final String recommendTitle;
    public final String moreTitle;
    public List<T> recommendData;
    public List<B> bookList;

    public GarlaNoBookAdapter(Context context, String recommendTitle, String moreTitle) {
        this.mContext = context;
        this.recommendTitle = recommendTitle;
        this.moreTitle = moreTitle;
    }

    public abstract void bindRecommend(SimpleViewHolder holder, T item, int position);

    public abstract void bindMore(SimpleViewHolder holder, B item, int position);

    /** The listener that reports a click on the row at position, showing book bookId. */
    public abstract View.OnClickListener createClickListener(SimpleViewHolder holder, int position, int bookId);

    public void setRecommendData(List<T> recommendData) {
        this.recommendData = recommendData;
        notifyDataSetChanged();
    }

    public void setBookList(List<B> bookList) {
        this.bookList = bookList;
        notifyDataSetChanged();
    }

    /** The paged books as set, null before the first page. */
    public List<B> getBookList() {
        return bookList;
    }

    /** The paged books loaded so far, never null; its size gives the pages loaded. */
    public List<B> getDataList() {
        // A new empty list when nothing is set; the adapter does not keep it, so adding to it
        // changes nothing on screen.
        return bookList == null ? new ArrayList<B>() : bookList;
    }

    /** Rows taken by the recommend part: its title and books, none when there are no books. */
    private int recommendRows() {
        return recommendData == null || recommendData.isEmpty() ? 0 : recommendData.size() + 1;
    }

    @Override
    public int getItemCount() {
        // Each non-empty section adds one title row; for example, 5 recommended and 3 paged books
        // give 6 + 4 = 10 rows, and both empty give 0.
        int more = bookList == null || bookList.isEmpty() ? 0 : bookList.size() + 1;
        return recommendRows() + more;
    }

    @Override
    public int getItemViewType(int position) {
        // With no recommended books recommendRows is 0, so only row 0 is a title, and it belongs
        // to the paged section.
        return position == 0 || position == recommendRows() ? ITEM_TYPE.TITLE.ordinal() : ITEM_TYPE.ITEM.ordinal();
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == ITEM_TYPE.TITLE.ordinal() ? R.layout.garlano_title_item : R.layout.garlano_book_item;
        return SimpleViewHolder.inflate(mContext, layout, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        int recommendRows = recommendRows();
        // A title at a position below recommendRows is the recommend title and any other is the
        // more title; with no recommendations, row 0 therefore reads moreTitle.
        if (getItemViewType(position) == ITEM_TYPE.TITLE.ordinal()) {
            ((TextView) holder.findView(R.id.garlano_title_text)).setText(position < recommendRows ? recommendTitle : moreTitle);
        } else if (position < recommendRows) {
            bindRecommend(holder, recommendData.get(position - 1), position);
        } else {
            // Skips the recommend rows and the second title; for example, with recommendRows 6,
            // row 7 shows bookList.get(0).
            bindMore(holder, bookList.get(position - recommendRows - 1), position);
        }
    }

    /**
     * Fills a book row: cover, name, introduction, then author, status (1 is 连载中, else 完结)
     * and word count.
     */
    public void bindBook(SimpleViewHolder holder, int position, int bookId, String bookImg, String bookName,
            String authorName, String detail, int bookStatus, int wordSum) {
        ImageLoader.INSTANCE.loadRoundedFaded(8, bookImg, (ImageView) holder.findView(R.id.garlano_book_cover));
        ((TextView) holder.findView(R.id.garlano_book_name)).setText(bookName);
        ((TextView) holder.findView(R.id.garlano_book_detail)).setText(detail);
        ((TextView) holder.findView(R.id.garlano_book_info)).setText(authorName + " | "
                + (bookStatus == 1 ? "连载中" : "完结") + " | " + MiscUtils.formatCount(wordSum));
        // Set on every bind because rows are recycled; a null from createClickListener replaces
        // any listener left by the row's previous book.
        holder.getRootView().setOnClickListener(createClickListener(holder, position, bookId));
    }
}
