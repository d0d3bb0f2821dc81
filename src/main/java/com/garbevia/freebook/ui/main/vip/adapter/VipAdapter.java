/*
 * Shows purchasable membership plans as a selectable list and reports the chosen plan's id and
 * current price through OnPlanSelectListener. The selection lives in selectedPosition. While
 * isInit is true, the first bound plan whose default flag is "1" sets it. Each tap then overwrites
 * it and redraws all rows, so only one container shows as selected. Plans arrive through setItems,
 * and a listener must be set before any row binds, because binding and clicks call it without a
 * null check.
 */
package com.garbevia.freebook.ui.main.vip.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.VipInitResponseBody;

import app.ui.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VipAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 until setItems supplies the plans.
     */
    public List<VipInitResponseBody.MenuBean> items = new ArrayList<>();
    public Context mContext;
    public OnPlanSelectListener listener;
    /**
     * -1 means no row is selected; every bind compares its position against this to set the
     * container's selected state.
     */
    public int selectedPosition = -1;
    /**
     * True until the default plan has been bound once; after that the default flag is ignored and
     * only taps change the selection.
     */
    public boolean isInit = true;

    public VipAdapter(Context mContext) {
        this.mContext = mContext;
    }

    enum ITEM_TYPE {
        ITEM,
        EMPTY,
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        if (getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {
            // An empty tag string hides the badge instead of showing a blank one.
            holder.<TextView>findView(R.id.project_tag).setVisibility(items.get(position).getTag().equals("") ? View.GONE : View.VISIBLE);
            holder.<TextView>findView(R.id.project_tag).setText(items.get(position).getTag());
            holder.<TextView>findView(R.id.project_name).setText(items.get(position).getTitle());
            holder.<TextView>findView(R.id.project_cost).setText("¥" + items.get(position).getCurrent_price());
            holder.<TextView>findView(R.id.project_last_cost).setText(items.get(position).getOriginal_price());
            // The original price is drawn struck through, beside the current price that carries
            // the ¥ prefix.
            holder.<TextView>findView(R.id.project_last_cost).getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG);
            holder.<TextView>findView(R.id.project_descr).setText(items.get(position).getDescription());
            // A plan with default "1" becomes the selection and fires onPlanPreselected; the flag
            // then turns off, so later rebinds of that row don't fire it again.
            if (isInit) {
                if (items.get(position).getDefaultX().equals("1")) {
                    listener.onPlanPreselected(items.get(position).getId(), items.get(position).getCurrent_price()); //Initialize with default selected item
                    selectedPosition = position;
                    holder.findView(R.id.project_container).setSelected(true);
                    isInit = false;
                } else {
                    holder.findView(R.id.project_container).setSelected(false);
                }
            }
            // Runs after the default check, so every bind overwrites whatever selected state a
            // recycled holder carried.
            if (position == selectedPosition) {
                holder.findView(R.id.project_container).setSelected(true);
            } else {
                holder.findView(R.id.project_container).setSelected(false);
            }
            // The lambda captures this bind's position; notifyDataSetChanged rebinds all rows so
            // the old highlight goes away, then the listener gets the tapped plan's id and price.
            holder.getRootView().setOnClickListener(view -> {
                selectedPosition = position;
                notifyDataSetChanged(); //Refresh adapter
                listener.onPlanClicked(items.get(position).getId(), items.get(position).getCurrent_price());

            });
        }
    }

    @Override
    public int getItemCount() {
        if (items.size() == 0) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 plans, positions 0 to 2 satisfy position <= 3 and get the plan layout.
        if (position <= items.size()) {
            return ITEM_TYPE.ITEM.ordinal();
        }

        return ITEM_TYPE.EMPTY.ordinal();
    }


    /**
     * Replaces the list reference without any notify call, so the caller must refresh the adapter
     * afterwards.
     */
    public void setItems(List<VipInitResponseBody.MenuBean> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM.ordinal()) {
            // ITEM uses the plan row layout; any other type falls through to the shared empty
            // view.
            return BaseViewHolder.inflate(mContext, R.layout.vip_buy_item, parent);
        }
        return BaseViewHolder.inflate(mContext, R.layout.common_empty_view, parent);
    }

    /**
     * onPlanPreselected reports the default plan during the first bind and onPlanClicked reports
     * taps; both pass the plan id and its current price as strings.
     */
    public interface OnPlanSelectListener {
        void onPlanClicked(String planId, String planPrice);

        void onPlanPreselected(String planId, String planPrice);
    }


    public void setListener(OnPlanSelectListener listener) {
        this.listener = listener;
    }


}
