/*
 * Feeds a RecyclerView with book entries from a classify response, one row per list element.
 * onCreateViewHolder inflates a holder for the requested view type. onBindViewHolder fills the
 * plain book row from the element at that position: cover, title, score, detail, a status label
 * with a formatted word count, and tags, plus a click listener built from this adapter and the
 * position. The list is shared by reference with whoever passed it in, so setDatas is the path
 * that both swaps it and redraws every row.
 */
package com.garbevia.freebook.ui.main.classify.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;

import classify.listeners.adapter.BookClickListener;
import classify.listeners.adapter.ClassifyFilterAdapter;
import app.util.ImageLoader;
import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list of books. getItemCount reads its size directly, so it must not be set to null
     * through the constructor or setDatas.
     */
    public List<ClassifyResponseBody.DataBean.BookListBean> datas = new ArrayList<>();

    public Context mContext;
    /**
     * Corner radius handed to the image loader for every cover.
     */
    public final int radius = 20;
    public OnItemClickListener itemClickListener;
    /**
     * Holds whichever row view was inflated most recently; each onCreateViewHolder call overwrites
     * it.
     */
    public View itemView;
    /**
     * Replaced by a new filter adapter each time a filter bar row is created, so it refers to the
     * latest bar only.
     */
    public ClassifyFilterAdapter filterAdapter;

    public List<ClassifyResponseBody.DataBean.BookListBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits by the caller change what the
     * adapter shows once a notify call is made.
     */
    public ClassifyAdapter(List<ClassifyResponseBody.DataBean.BookListBean> datas, Context mContext) {
        this.datas = datas;
        this.mContext = mContext;

    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

    /**
     * View types are exchanged with RecyclerView as the ordinal of these constants, so reordering
     * them changes the integers that onCreateViewHolder compares.
     */
    public enum ITEM_TYPE {
        ITEM,
        NO_MORE,
        FILTER,
    }

    @Override
    public
    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // The view type integer is matched against enum ordinals; any value other than NO_MORE or
        // FILTER falls through to the plain book row.
        if (viewType == ITEM_TYPE.NO_MORE.ordinal()) {

            itemView =
                    LayoutInflater.from(mContext).inflate(R.layout.selection_nomore, viewGroup, false);
            return new NoMoreViewHolder(itemView);
        } else if (viewType == ITEM_TYPE.FILTER.ordinal()) {
            itemView =
                    LayoutInflater.from(mContext).inflate(R.layout.classify_filterbar, viewGroup, false);

            // The filter bar holds its own horizontally scrolling RecyclerView, given a fresh
            // layout manager and filter adapter for each created row.
            LinearLayoutManager layoutManager =
                    new LinearLayoutManager(viewGroup.getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView view = (RecyclerView) itemView.findViewById(R.id.classify_filterbar_stype);
            view.setLayoutManager(layoutManager);
            filterAdapter = new ClassifyFilterAdapter(mContext);
            view.setAdapter(filterAdapter);
            return new FilterViewHolder(itemView) ;

        } else {
            itemView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.selection_normal_item, viewGroup, false);
            return new NormalViewHolder(itemView);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the ITEM type, so each holder is built by the final branch of
        // onCreateViewHolder as a NormalViewHolder, which the cast in onBindViewHolder relies on.
        return ITEM_TYPE.ITEM.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {

        // A null element at this position is skipped entirely, including the click listener.
        if (datas.get(i) != null) {
            NormalViewHolder holder = (NormalViewHolder) viewHolder;
            holder.title.setText(datas.get(i).getBookName());
            ImageLoader.INSTANCE.loadRoundedFaded(radius, datas.get(i).getBookImg(), holder.cover);
            holder.score.setText(datas.get(i).getScore());
            holder.description.setText(datas.get(i).getDetail());
            StringBuffer countStringBuffer;
            // Status 1 selects the first label and any other value selects the second. The label,
            // a " | " separator and the formatted word sum are then joined into one text, so
            // status 2 gives the second label followed by " | " and the formatted count.
            if (datas.get(i).getBookStatus() == 1) {
                countStringBuffer = new StringBuffer("连载中");

            } else {
                countStringBuffer = new StringBuffer("完结");
            }
            holder.statusAndCount.setText(countStringBuffer + " | " + MiscUtils.formatCount(datas.get(i).getWordSum()));
            holder.tag.setText(datas.get(i).getTags());
            // The listener is created with this adapter and the position i as it was at bind time,
            // not read from the holder later.
            holder.itemView.setOnClickListener(new BookClickListener(ClassifyAdapter.this, i));
        }
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class NoMoreViewHolder extends RecyclerView.ViewHolder {

        public NoMoreViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the six child views once per inflated row, so binding only has to set their
     * contents.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public TextView title;
        public TextView score;
        public TextView description;
        public TextView statusAndCount;
        public TextView tag;

        public NormalViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.normal_iv);
            title = (TextView) itemView.findViewById(R.id.normal_title);
            score = (TextView) itemView.findViewById(R.id.normal_score);
            description = (TextView) itemView.findViewById(R.id.normal_description);
            statusAndCount = (TextView) itemView.findViewById(R.id.normal_status_and_count);
            tag = (TextView) itemView.findViewById(R.id.normal_tag);
        }
    }

    public interface OnItemClickListener {
        void onBookClick(int bookId);
    }

    /**
     * Replaces any previously set callback.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Swaps the whole list and calls notifyDataSetChanged, so every visible row is rebound without
     * per-item change animations.
     */
    public void setDatas(List<ClassifyResponseBody.DataBean.BookListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
