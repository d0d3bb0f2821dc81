/*
 * Feeds a RecyclerView with a user's competition entries followed by one trailing tips row, or a
 * single no-record row when the list is empty. getItemCount and getItemViewType decide each row's
 * kind from the list size. onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills only entry rows, mapping the numeric status to a label and background. The constructor's
 * viewType picks between a compact row (value 2) and a full row with reward figures. Callers
 * replace the list with setData and register a click listener that receives the tapped entry's
 * activity id.
 */
package com.garbevia.freebook.ui.main.competition.myCompetition.RvAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;

import app.ui.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MyCompetitionRvAdapter extends RecyclerView.Adapter<BaseViewHolder>{

    /**
     * Entry rows: list index i is adapter position i, and the position right after the last entry
     * is the tips row.
     */
    public List<MyCompetitionResponseBody.ListBean> mData = new ArrayList<>();
    /**
     * Display mode fixed at construction: 2 gives the compact layout in onBindViewHolder, and any
     * other value gives the full one. This is not the row view type passed to onCreateViewHolder.
     */
    public int viewType = -1;
    public Context mContext;

    public OnItemClickListener mOnItemClickListener;

    /**
     * Row kinds. Their ordinal values are the view type numbers passed between getItemViewType and
     * onCreateViewHolder, so reordering the constants changes which layout each number inflates.
     */
    public enum ITEM_TYPE {
        NO_RECORD, ITEM, TIPS, EMPTY
    }

    public MyCompetitionRvAdapter(Context mContext, int viewType) {
        this.mContext = mContext;
        this.viewType = viewType;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Here viewType is the row kind from getItemViewType, and it hides the display-mode field
        // of the same name.
        if (viewType ==ITEM_TYPE.NO_RECORD.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.mycompetition_norecord, parent);
        } else if (viewType == ITEM_TYPE.TIPS.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.my_competition_tips, parent);
        } else if (viewType == ITEM_TYPE.ITEM.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.my_competition_item, parent);
        } else {// 空白占位
            return BaseViewHolder.inflate(mContext, R.layout.common_empty_view, parent);
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, final int position) {
        // Only entry rows are bound; the no-record, tips and empty rows show their layouts as
        // inflated.
        if (getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {
            // Holders are recycled, so the bottom view is made visible again here because compact
            // mode hides it below.
            holder.findView(R.id.mycompetition_bottom_view).setVisibility(View.VISIBLE);
            ((TextView) holder.findView(R.id.mycompetition_title)).setText(mData.get(position).getDetailName());
            (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(null);
            switch (mData.get(position).getStatus()){
                case 1:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("暂未开始");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_unbegin));
                    break;
                case 2:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("打卡失败");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_failure));
                    break;
                case 3:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("去打卡");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_gosignin));
                    break;
                case 4:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("已打卡");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_gosignin));
                    break;
                case 5:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("等待开奖");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_done));
                    break;
                case 6:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("已完成");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_yet_finish));
                    break;
                case 7:
                    (((TextView) holder.findView(R.id.mycompetition_status))).setText("失败");
                    (((TextView) holder.findView(R.id.mycompetition_status))).setBackground(mContext.getResources().getDrawable(R.drawable.mycompetition_yet_falure));
                    break;
            }
            ((TextView) holder.findView(R.id.mycompetition_firstdesc)).setText(""+ mData.get(position).getFirstContent());
            ((TextView) holder.findView(R.id.mycompetition_seconddesc)).setText(""+ mData.get(position).getSecondContent());
            // Compact mode pins the time to the bottom and hides the bottom view, leaving the
            // reward fields unset.
            if (viewType ==2) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((TextView) holder.findView(R.id.mycompetition_time)).getLayoutParams();
                // The rule is added to the view's existing params object, and each adapter always
                // adds the same rule because its mode never changes.
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                ((TextView) holder.findView(R.id.mycompetition_time)).setLayoutParams(params);
                ((TextView) holder.findView(R.id.mycompetition_time)).setText(""+ mData.get(position).getShowTime());
                holder.findView(R.id.mycompetition_bottom_view).setVisibility(View.GONE);
            } else {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((TextView) holder.findView(R.id.mycompetition_time)).getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
                ((TextView) holder.findView(R.id.mycompetition_time)).setLayoutParams(params);
                ((TextView) holder.findView(R.id.mycompetition_time)).setText(""+ mData.get(position).getShowTime());  //时间
                ((TextView) holder.findView(R.id.mycompetition_expect_gold)).setText(""+ mData.get(position).getAvgReward());   //预计收益
                ((TextView) holder.findView(R.id.mycompetition_percent)).setText(""+ mData.get(position).getPrecent());
                ((TextView) holder.findView(R.id.mycompetition_all_gold)).setText("0");
                ((TextView) holder.findView(R.id.left_content)).setText(mData.get(position).getLetfFootContent());
                ((TextView) holder.findView(R.id.right_content)).setText(mData.get(position).getRightFootContent());
            }
            // Captures the bind-time position. The listener is called without a null check, so
            // setOnItemClickListener must run before a row can be tapped.
            holder.getRootView().setOnClickListener(view -> mOnItemClickListener.onItemClick(mData.get(position).getActivityId()));
        }
    }

    @Override
    public int getItemCount() {
        // Example: three entries give four rows, with positions 0 to 2 as entries and 3 as tips.
        // No entries give one no-record row.
        if (mData.size() > 0) {
            return mData.size()+1;
        } else {
            return 1;
        }
    }
    //默认的都是正常item,如果size 0的话 就显示没记录view
    @Override
    public int getItemViewType(int position) {
        if (mData.size() == 0) {
            return ITEM_TYPE.NO_RECORD.ordinal();
        } else {
           if (position==mData.size()) {
                return ITEM_TYPE.TIPS.ordinal();
            } else if (position >= 0 && position < mData.size()) {
                return ITEM_TYPE.ITEM.ordinal();
            } else {
               // Reached only for a position below 0 or above the list size, which the count never
               // produces.
               return ITEM_TYPE.EMPTY.ordinal();
           }
        }
    }

    /**
     * Swaps in the caller's list without notifying, so the caller must trigger a refresh. The list
     * must not be null because getItemCount calls size on it.
     */
    public void setData (List<MyCompetitionResponseBody.ListBean> data) {
        this.mData = data;
    }




    //实现单击事件
    public interface OnItemClickListener {
        /**
         * Receives the activity id of the tapped entry rather than its position.
         */
        void onItemClick(int activityId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }
}
