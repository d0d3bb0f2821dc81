/*
 * Lists withdrawal records in a RecyclerView, one row per record, using a single view type and the
 * withdrawrecord_item layout. Each row shows the record's detail, time, status and error message
 * in four text views.
 */
package com.garbevia.freebook.ui.main.telleLix.withdrawRecord.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;

import app.ui.holder.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WithDrawRecordAdapter extends RecyclerView.Adapter {

    public final int radius = 20;
    public Context mContext;
    public List<WithDrawRecordResponseBody.ListBean> items = new ArrayList<>();

    public enum ITEM_TYPE { ITEM }

    public WithDrawRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every position returns the same ordinal, so onCreateViewHolder can ignore its view type
     * argument.
     */
    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE.ITEM.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This cast relies on every holder coming from onCreateViewHolder as a SimpleViewHolder.
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        ((TextView) viewHolder.findView(R.id.record_detail)).setText(items.get(position).getDetail());
        ((TextView) viewHolder.findView(R.id.record_time)).setText(items.get(position).getStime());
        ((TextView) viewHolder.findView(R.id.record_status)).setText(items.get(position).getStatus());
        ((TextView) viewHolder.findView(R.id.errmsg)).setText(items.get(position).getErrMsg());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return SimpleViewHolder.inflate(mContext, R.layout.withdrawrecord_item, viewGroup);
    }

    /**
     * Keeps the given list itself and does not notify the view, so the caller must call
     * notifyDataSetChanged afterwards. Passing null makes the next getItemCount throw.
     */
    public void setData(List<WithDrawRecordResponseBody.ListBean> items) {
        this.items = items;
    }
}
