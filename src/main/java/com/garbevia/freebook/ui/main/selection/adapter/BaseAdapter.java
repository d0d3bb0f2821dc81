/*
 * Shared RecyclerView adapter logic for the selection lists: subclasses decide which row types
 * appear and where, and this class turns a type's ordinal into a holder. onCreateViewHolder
 * inflates one layout per type. The banner row wires its ViewPager to the single
 * BannerPagerAdapter created in the constructor. The grid row gives its inner RecyclerView a
 * two-column GridLayoutManager and the single HotAdapter. bindItem and setItemClick attach click
 * handlers that report taps through the listener from setItemClickListener, so that listener must
 * be set before the first tap.
 */
package com.garbevia.freebook.ui.main.selection.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.home.selection.adapter.BannerPagerAdapter;
import app.home.selection.adapter.HotAdapter;
import app.home.selection.adapter.NormalItemClickListener;
import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.StringUtils2;

/**
 * Shared base of the featured, male and female lists: the row types, the holders for each type,
 * the banner pager, the hot grid and the book rows.
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row types, compared by ordinal(). GRID must stay at 5: HotAdapter's rows report 5 as their
     * type.
     */
    public enum ITEM_TYPE {
        /**
         * Ordinals start at 0 with BANNER; inserting or reordering constants changes every type
         * value compared in onCreateViewHolder.
         */
        BANNER,
        CATEGORY,
        RECOMMEND,
        TITLE,
        ITEM,
        GRID,
        /**
         * WEEK_SEE, CATEGORY and EMPTY have no branch of their own in onCreateViewHolder, so they
         * fall through to the empty layout.
         */
        WEEK_SEE,
        CHANGE_INTEREST,
        JUMP_TO_SOMEWHERE,
        NO_MORE,
        EMPTY
    }

    /**
     * Screens a row opens, passed to OnItemClickListener.onTargetAction by ordinal().
     */
    public enum TARGET_ACT {
        /**
         * LIKE is 0 and CATEGORY_FEMALE is 5, so the order of these constants is part of the
         * onTargetAction contract.
         */
        LIKE,
        RANK,
        CATEGORY,
        RANK_MALE_SCORE,
        RANK_FEMALE_SCORE,
        CATEGORY_FEMALE
    }

    public interface OnItemClickListener {
        /**
         * A book was tapped: the row type, the row position, the book id and an analytics event
         * name (null when the row has none).
         */
        void onItemClick(View view, int itemType, int position, int bookId, String eventTag);

        /**
         * A link row was tapped; target is a TARGET_ACT ordinal.
         */
        void onTargetAction(int target);
    }

    /**
     * Corner radius that bindItem hands to ImageLoader.loadRoundedFaded for every book cover.
     */
    public final int radius = 20;
    public Context context;
    public OnItemClickListener itemClickListener;
    /**
     * Created once in the constructor, so every banner holder shares it, and a subclass can update
     * its data before or after the banner row exists.
     */
    public BannerPagerAdapter bannerAdapter;
    /**
     * Null until a banner row is created; after that it points at the pager of the latest banner
     * holder.
     */
    public ViewPager bannerPager;
    /**
     * One grid adapter, shared by all grid rows in the same way as bannerAdapter.
     */
    public HotAdapter gridAdapter;

    public BaseAdapter(Context context) {
        this.context = context;
        bannerAdapter = new BannerPagerAdapter(context);
        gridAdapter = new HotAdapter(context);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.BANNER.ordinal()) {
            SimpleViewHolder vh = SimpleViewHolder.inflate(context, R.layout.selection_banner, parent);
            bannerPager = vh.findView(R.id.banner_viewpager);
            // Set on every banner inflate, so a re-created holder is given the shared adapter
            // again.
            bannerPager.setAdapter(bannerAdapter);
            return vh;
        } else if (viewType == ITEM_TYPE.RECOMMEND.ordinal()) {
            return SimpleViewHolder.inflate(context, R.layout.selection_recommend, parent);
        } else if (viewType == ITEM_TYPE.TITLE.ordinal()) {
            return SimpleViewHolder.inflate(context, R.layout.selection_title, parent);
        } else if (viewType == ITEM_TYPE.ITEM.ordinal()) {
            return SimpleViewHolder.inflate(context, R.layout.selection_normal_item, parent);
        } else if (viewType == ITEM_TYPE.GRID.ordinal()) {
            SimpleViewHolder vh = SimpleViewHolder.inflate(context, R.layout.selection_grid, parent);
            RecyclerView rv = vh.findView(R.id.rv);
            // Two columns; the number of cells comes from whatever HotAdapter reports.
            rv.setLayoutManager(new GridLayoutManager(context, 2));
            rv.setAdapter(gridAdapter);
            return vh;
        } else if (viewType == ITEM_TYPE.CHANGE_INTEREST.ordinal()) {
            return SimpleViewHolder.inflate(context, R.layout.selection_change_interest, parent);
        } else if (viewType == ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal()) {
            return SimpleViewHolder.inflate(context, R.layout.selection_jump, parent);
        } else if (viewType == ITEM_TYPE.NO_MORE.ordinal()) {
            return SimpleViewHolder.inflate(context, R.layout.selection_nomore, parent);
        }
        // Fallback for every type without its own branch, including EMPTY.
        return SimpleViewHolder.inflate(context, R.layout.selection_empty, parent);
    }

    /**
     * Opens the book when the view is tapped. These views are cards inside one row, so no row
     * position is reported.
     */
    public void setItemClick(View view, int itemType, int bookId, String eventTag) {
        // itemClickListener is read when the tap happens, not when this method runs, so a later
        // setItemClickListener call still takes effect.
        view.setOnClickListener(v -> itemClickListener.onItemClick(view, itemType,
                RecyclerView.NO_POSITION, bookId, eventTag));
    }

    /**
     * Fills one book row; status 1 shows 连载中 and any other value 完结, followed by the word count.
     */
    public void bindItem(SimpleViewHolder holder, int position, int bookId, String bookImg,
            String bookName, String detail, int bookStatus, int wordSum, String tags, String score) {
        // Every cover uses the radius field, so all book rows have the same rounding.
        ImageLoader.INSTANCE.loadRoundedFaded(radius, bookImg, (ImageView) holder.findView(R.id.normal_iv));
        ((TextView) holder.findView(R.id.normal_title)).setText(bookName);
        ((TextView) holder.findView(R.id.normal_score)).setText(score);
        ((TextView) holder.findView(R.id.normal_description)).setText(detail);
        ((TextView) holder.findView(R.id.normal_status_and_count)).setText(
                StringUtils2.newBuilder(bookStatus == 1 ? "连载中" : "完结", " | ")
                        .append(MiscUtils.formatCount(wordSum)).toString());
        ((TextView) holder.findView(R.id.normal_tag)).setText(tags);
        // Unlike setItemClick, this reports the row's adapter position and passes null as the
        // event tag.
        holder.getRootView().setOnClickListener(
                new NormalItemClickListener(this, holder.getRootView(), position, bookId, null));
    }
}
