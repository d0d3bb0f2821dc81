/*
 * Lists membership purchase records followed by one extra footer row. Each record row shows order
 * id, icon, plan title, formatted expiry and purchase times, a tip line, pay method and paid
 * amount. Records arrive through setItems. An empty list yields no rows at all, so the footer only
 * appears when there is data.
 */
package com.garbevia.freebook.ui.main.vip.vipRecord.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;

import app.ui.adapter.BaseViewHolder;
import app.util.DateUtils;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class VipRecordAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public Context mContext;
    /**
     * Starts empty, so nothing shows, footer included, until records are set.
     */
    public List<VipRecordResponseBody> items = new ArrayList<>();

    enum ITEM_TYPE {
        ITEM,
        FOOTER,
        EMPTY
    }

    public VipRecordAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Footer and empty rows keep their inflated layouts; binding sets nothing on them.
        if (getItemViewType(position) == ITEM_TYPE.FOOTER.ordinal()) {

        } else if (getItemViewType(position) == ITEM_TYPE.EMPTY.ordinal()) {

        } else if (getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {
            holder.<TextView>findView(R.id.viprecord_order_id).setText("订单号：" + items.get(position).getId());
            ImageLoader.INSTANCE.loadImageSimple(items.get(position).getIcon(), holder.<ImageView>findView(R.id.viprecord_ic));
            holder.<TextView>findView(R.id.viprecord_type).setText(items.get(position).getTitle());
            // Both timestamps go through DateUtils with the same yyyy-MM-dd HH:mm pattern.
            holder.<TextView>findView(R.id.viprecord_expire_time).setText("有效期至：" + DateUtils.formatTimestamp(items.get(position).getEnd_time(), "yyyy-MM-dd HH:mm"));
            holder.<TextView>findView(R.id.viprecord_buy_time).setText("购买时间：" + DateUtils.formatTimestamp(items.get(position).getAdd_time(), "yyyy-MM-dd HH:mm"));
            holder.<TextView>findView(R.id.viprecord_duration).setText(items.get(position).getTip());
            // getPay_type must not be null, since equals is called on it; the two known codes map
            // to their display labels, and any other value sets no text here.
            if(items.get(position).getPay_type().equals("2")){
                holder.<TextView>findView(R.id.viprecord_payway).setText("支付宝");
            }else if(items.get(position).getPay_type().equals("3")) {
                holder.<TextView>findView(R.id.viprecord_payway).setText("微信支付");
            }
            holder.<TextView>findView(R.id.viprecord_cost).setText(items.get(position).getPay_money());
        }

    }

    @Override
    public int getItemCount() {
        // Example: 3 records give 4 rows, the last being the footer; 0 records give 0 rows, so
        // there is never a lone footer.
        if (items.size() == 0) {
            return 0;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 records, positions 0 to 2 pass position + 1 <= 3 as items and position 3 gives 4
        // == 3 + 1, the footer; EMPTY would need position 4, which getItemCount never reaches.
        if ((position + 1) <= items.size()) {
            return ITEM_TYPE.ITEM.ordinal();
        } else if (position + 1 == items.size() + 1) {
            return ITEM_TYPE.FOOTER.ordinal();
        } else {
            return ITEM_TYPE.EMPTY.ordinal();
        }
    }


    /**
     * Swaps the list reference without any notify call, so the caller must refresh the adapter.
     */
    public void setItems(List<VipRecordResponseBody> items) {
        this.items = items;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, with everything other than ITEM and FOOTER using
        // the shared empty view.
        if (viewType == ITEM_TYPE.ITEM.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.vip_record_item, parent);
        } else if (viewType == ITEM_TYPE.FOOTER.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.vip_record_footer, parent);
        } else {
            return BaseViewHolder.inflate(mContext, R.layout.common_empty_view, parent);
        }
    }


}
