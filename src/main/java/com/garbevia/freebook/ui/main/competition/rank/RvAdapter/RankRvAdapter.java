/*
 * Shows a ranking list in a RecyclerView, one rank_item row per entry, or a single no-record row
 * when the list is empty. getItemCount and getItemViewType decide the rows, onCreateViewHolder
 * picks a layout by view type, and onBindViewHolder fills each item row. setData and setUserId
 * only store their values and do not notify the RecyclerView, so the caller must refresh it after
 * calling them. Each bound row is first reset to default colours, then the current user's row is
 * tinted red, and the first three positions show medal images instead of a number.
 */
package com.garbevia.freebook.ui.main.competition.rank.RvAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.RankResponseBody;

import app.ui.adapter.BaseViewHolder;
import app.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class RankRvAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Replaced by reference in setData, so later changes to the caller's list show up here on the
     * next layout.
     */
    public List<RankResponseBody> ranks = new ArrayList<>();
    public Context mContext;
    /**
     * Defaults to 0 until setUserId runs, so before that any entry whose getUserId is 0 is
     * highlighted.
     */
    public int userId;

    /**
     * The ordinals are used as the integer view types: NO_RECORD is 0, ITEM is 1 and EMPTY is 2.
     */
    public enum ITEM_TYPE {
        NO_RECORD,
        ITEM,
        EMPTY
    }


    public RankRvAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The int passed in is the value returned by getItemViewType, so it is compared against
        // the same ordinals.
        if (i == ITEM_TYPE.NO_RECORD.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.mycompetition_norecord, viewGroup);
        } else if (i == ITEM_TYPE.ITEM.ordinal()) {
            return BaseViewHolder.inflate(mContext, R.layout.rank_item, viewGroup);
        } else {//其他itemType都属于空
            return BaseViewHolder.inflate(mContext, R.layout.common_empty_view, viewGroup);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int i) {
        // Only data rows are filled; the no-record and empty layouts show static content.
        if (getItemViewType(i) == ITEM_TYPE.ITEM.ordinal()) {

            // Holders are recycled, so a view that last showed a medal or the red highlight must
            // be reset first, or those would carry over to an unrelated row.
            resetItemColors(viewHolder);

            // 是本人
            if (userId == ranks.get(i).getUserId()) {
                ((TextView) viewHolder.findView(R.id.rank_tv)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
                ((TextView) viewHolder.findView(R.id.rank_name)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
                ((TextView) viewHolder.findView(R.id.rank_num_1)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
                ((TextView) viewHolder.findView(R.id.rank_num_2)).setTextColor(mContext.getResources().getColor(R.color.color_ff3b30));
            }


            // Positions 0 to 2 show the rank_1 to rank_3 medal and hide the number; any other
            // position shows i + 1, so position 3 shows "4".
            if (i == 0) {// 1-3
                ((ImageView) viewHolder.findView(R.id.rank_iv)).setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadResource(R.drawable.rank_1, (ImageView) viewHolder.findView(R.id.rank_iv));
                ((TextView) viewHolder.findView(R.id.rank_tv)).setVisibility(View.GONE);
            } else if (i == 1) {
                ((ImageView) viewHolder.findView(R.id.rank_iv)).setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadResource(R.drawable.rank_2, (ImageView) viewHolder.findView(R.id.rank_iv));

                ((TextView) viewHolder.findView(R.id.rank_tv)).setVisibility(View.GONE);

            } else if (i == 2) {
                ((ImageView) viewHolder.findView(R.id.rank_iv)).setVisibility(View.VISIBLE);
                ImageLoader.INSTANCE.loadResource(R.drawable.rank_3, (ImageView) viewHolder.findView(R.id.rank_iv));
                ((TextView) viewHolder.findView(R.id.rank_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) viewHolder.findView(R.id.rank_tv)).setText(i + 1 + "");
            }

            // An empty URL falls back to the bundled avatar drawable; equals is called on the URL,
            // so getHeadimgUrl is expected to return a non-null value.
            if (!ranks.get(i).getHeadimgUrl().equals("")) {
                // Both branches use the dp_20 dimension, truncated to whole pixels, as the
                // rounding radius, so both avatars get the same corners.
                ImageLoader.INSTANCE.loadRoundedFaded((int) mContext.getResources().getDimension(R.dimen.dp_20), ranks.get(i).getHeadimgUrl(), (ImageView) viewHolder.findView(R.id.rank_avatar));
            } else {
                ImageLoader.INSTANCE.loadRounded((int) mContext.getResources().getDimension(R.dimen.dp_20), mContext.getResources().getDrawable(R.drawable.avatar), (ImageView) viewHolder.findView(R.id.rank_avatar));
            }

            ((TextView) viewHolder.findView(R.id.rank_name)).setText(ranks.get(i).getNickName() + "");
            ((TextView) viewHolder.findView(R.id.rank_num_1)).setText(ranks.get(i).getRewards() + "");
            ((TextView) viewHolder.findView(R.id.rank_num_2)).setText(ranks.get(i).getTotalNumber() + "");
        }
    }

    /**
     * Returns at least 1 so an empty list still gets one row for the no-record view, e.g. 0
     * entries give 1 row and 5 entries give 5 rows.
     */
    @Override
    public int getItemCount() {
        if (ranks.size() > 0) {
            return ranks.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list yields NO_RECORD for the single placeholder position.
        if (ranks.isEmpty()) {
            return ITEM_TYPE.NO_RECORD.ordinal();
        } else if (getItemCount() >= 1 && getItemCount() <= ranks.size()) {
            // With a non-empty list getItemCount equals ranks.size(), so this branch is taken for
            // every position.
            return ITEM_TYPE.ITEM.ordinal();
        } else {
            return ITEM_TYPE.EMPTY.ordinal();
        }
    }


    /**
     * Stores the caller's list itself, not a copy; passing null would make getItemCount throw.
     */
    public void setData(List<RankResponseBody> ranks) {
        this.ranks = ranks;
    }

    /**
     * Restores the default state: no medal, number visible and every text in color_333333.
     */
    private void resetItemColors(@NonNull BaseViewHolder holder) {
        ((ImageView) holder.findView(R.id.rank_iv)).setVisibility(View.GONE);
        ((TextView) holder.findView(R.id.rank_tv)).setVisibility(View.VISIBLE);
        ((TextView) holder.findView(R.id.rank_tv)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
        ((TextView) holder.findView(R.id.rank_name)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
        ((TextView) holder.findView(R.id.rank_num_1)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
        ((TextView) holder.findView(R.id.rank_num_2)).setTextColor(mContext.getResources().getColor(R.color.color_333333));
    }

    /**
     * Takes effect the next time rows are bound, so call it before setData or refresh the list
     * afterwards.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
