/*
 * Builds the scrolling list of the female selection page from one response data bean, mapping
 * positions to row types by fixed offsets around the new-book and more-list sizes. setDataBean
 * stores the data, getItemCount and getItemViewType derive the layout from it, and
 * onBindViewHolder fills each row, pushing banner and grid data into the inherited bannerAdapter
 * and gridAdapter. Clicks are reported to itemClickListener, which setItemClickListener sets.
 */
package app.home.selection.adapter;

import app.util.StringUtils2;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.FemaleResponseBody;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.NullCheckUtil;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 女生精选适配器
 */
public class FemaleSelectionAdapter extends BaseAdapter {

    public Context mContext;
    public FemaleResponseBody.DataBean data;

    public FemaleSelectionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only stores the bean; it does not notify the adapter, so the caller has to do that for the
     * list to change.
     */
    public void setDataBean(FemaleResponseBody.DataBean data) {
        this.data = data;
    }

    /**
     * This listener receives clicks from the banner, grid, jump and change-interest rows.
     */
    @Override
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Ten fixed rows plus one per new book and one per more-list book; with no data the list
        // is empty, so the other methods are only asked about positions once data is set.
        return data != null
                ? 10 + data.getGirlNewBook().size() + data.getGirlMoreList().size()
                : 0;
    }

    /**
     * Positions are matched in order against offsets from n, the new-book count. With n = 4 and 3
     * more-list books the count is 17: 0 banner, 1 recommend, 2 title, 3–6 new books, 7 title, 8
     * grid, 9 falls through to empty, 10 jump, 11 title, 12–14 more-list books, 15
     * change-interest, 16 no-more.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_TYPE.BANNER.ordinal();
        } else if (position == 1) {
            return ITEM_TYPE.RECOMMEND.ordinal();
        } else if (position == 2) {
            return ITEM_TYPE.TITLE.ordinal();
        } else if (position > 2 && position <= data.getGirlNewBook().size() + 2) {
            return ITEM_TYPE.ITEM.ordinal();
        } else if (position == data.getGirlNewBook().size() + 3) {
            return ITEM_TYPE.TITLE.ordinal();
        } else if (position == data.getGirlNewBook().size() + 4) {
            return ITEM_TYPE.GRID.ordinal();
        } else if (position == data.getGirlNewBook().size() + 5 + 1) {
            return ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal();
        } else if (position == data.getGirlNewBook().size() + 5 + 2) {
            return ITEM_TYPE.TITLE.ordinal();
        } else if (position > data.getGirlNewBook().size() + 5 + 2 && position <= getItemCount() - 3) {
            return ITEM_TYPE.ITEM.ordinal();
        } else if (position == getItemCount() - 2) {
            return ITEM_TYPE.CHANGE_INTEREST.ordinal();
        } else if (position == getItemCount() - 1) {
            return ITEM_TYPE.NO_MORE.ordinal();
        }
        return ITEM_TYPE.EMPTY.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder is cast to SimpleViewHolder, so the base onCreateViewHolder has to produce
        // that type for each view type.
        SimpleViewHolder viewHolder = (SimpleViewHolder) holder;
        if (this.getItemViewType(position) == ITEM_TYPE.BANNER.ordinal()) {
            if (!NullCheckUtil.anyNull(data, data.getGirlBanner())) {
                // Parallel lists: index i of both comes from banner entry i, which the banner
                // adapter relies on when a page is tapped.
                List<String> imageUrlList = new ArrayList<>();
                List<Integer> bookIdList = new ArrayList<>();
                for (int i = 0; i < data.getGirlBanner().size(); i++) {
                    imageUrlList.add(data.getGirlBanner().get(i).getBookImg());
                    bookIdList.add(data.getGirlBanner().get(i).getBookId());
                }
                bannerAdapter.setData(imageUrlList, bookIdList);
                // The listener is set before notifying because the banner adapter attaches a click
                // listener only when it creates a page, so pages created from now on report taps.
                bannerAdapter.setOnItemClickListener(itemClickListener);
                bannerAdapter.notifyDataSetChanged();
            }
        }
        if (this.getItemViewType(position) == ITEM_TYPE.RECOMMEND.ordinal()) {
            if (data != null && data.getGirlHeavy().size() != 0) {
                // RECOMMEND occurs only at position 1, so position − 1 is 0 and the large card
                // always shows the first heavy entry.
                ImageLoader.INSTANCE.loadRoundedFaded(20, data.getGirlHeavy().get(position - 1).getBookImg(),
                        (ImageView) viewHolder.findView(R.id.recommend_iv_1));
                ((TextView) viewHolder.findView(R.id.recommend_title_1)).setText(data.getGirlHeavy().get(position - 1).getBookName());
                ((TextView) viewHolder.findView(R.id.recommend_score)).setText(data.getGirlHeavy().get(position - 1).getScore());
                ((TextView) viewHolder.findView(R.id.recommend_description)).setText(data.getGirlHeavy().get(position - 1).getDetail());
                //连载状态以及字数
                String status = data.getGirlHeavy().get(position - 1).getBookStatus() == 1 ? "连载中" : "完结";
                // Produces text of the form status + " | " + formatted word count, where the
                // status text depends on whether bookStatus equals 1.
                StringBuilder builder = StringUtils2.newBuilder(status, " | ").append(MiscUtils.formatCount(data.getGirlHeavy().get(position - 1).getWordSum()));
                ((TextView) viewHolder.findView(R.id.recommend_status_and_count)).setText(builder.toString());
                ((TextView) viewHolder.findView(R.id.recommend_tag_1)).setText(data.getGirlHeavy().get(position - 1).getTags());
                //第一本推荐书的点击事件
                setItemClick(viewHolder.findView(R.id.recommend_first_view),
                        this.getItemViewType(position),
                        data.getGirlHeavy().get(position - 1).getBookId(),
                        mContext.getResources().getString(R.string.click_home_girl_blockbuster));

                // Slot lists for the four small recommend cards; entry k of each list holds the
                // title, image and clickable view ids of card k + 2.
                List<Integer> heavyTitles = new ArrayList<>(Arrays.asList(R.id.recommend_title_2, R.id.recommend_title_3, R.id.recommend_title_4, R.id.recommend_title_5));
                List<Integer> heavyIds = new ArrayList<>(Arrays.asList(R.id.recommend_iv_2, R.id.recommend_iv_3, R.id.recommend_iv_4, R.id.recommend_iv_5));
                List<Integer> heavyViews = new ArrayList<>(Arrays.asList(R.id.recommend_second_view, R.id.recommend_third_view, R.id.recommend_forth_view, R.id.recommend_fifth_view));
                for (int i = 0; i < data.getGirlHeavy().size(); i++) {
                    // Entry 0 is already shown in the large card, so heavy entry i goes to small
                    // card i − 1; for i = 1 that is recommend_title_2.
                    if (i == 0) continue;
                    ImageLoader.INSTANCE.loadRoundedFaded(20, data.getGirlHeavy().get(i).getBookImg(),
                            (ImageView) viewHolder.findView(heavyIds.get(i - 1)));
                    ((TextView) viewHolder.findView(heavyTitles.get(i - 1))).setText(data.getGirlHeavy().get(i).getBookName());
                    // The small cards pass the same RECOMMEND view type as the large card but
                    // report a different event string.
                    setItemClick(viewHolder.findView(heavyViews.get(i - 1)),
                            this.getItemViewType(position),
                            data.getGirlHeavy().get(i).getBookId(),
                            mContext.getResources().getString(R.string.click_home_hot_list_today));
                }
            }
        }
        if (this.getItemViewType(position) == ITEM_TYPE.TITLE.ordinal()) {
            // All title rows share one layout; the header text is chosen by position (2, n + 3 or
            // n + 7), and the right-hand text is hidden in each case.
            if (position == data.getGirlNewBook().size() + 3) {
                ((TextView) viewHolder.findView(R.id.recommend_top_title)).setText("高分书籍");
                ((TextView) viewHolder.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            }
            if (position == 2) {
                ((TextView) viewHolder.findView(R.id.recommend_top_title)).setText("新书推荐");
                ((TextView) viewHolder.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            }
            if (position == data.getGirlNewBook().size() + 5 + 2) {
                ((TextView) viewHolder.findView(R.id.recommend_top_title)).setText("女生爱看");
                ((TextView) viewHolder.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            }
        }
        if (this.getItemViewType(position) == ITEM_TYPE.GRID.ordinal()) {
            // The grid receives the whole hit-score list and the same click listener, then is told
            // to redraw.
            if (!NullCheckUtil.anyNull(data, data.getGirlHitScore())) {
                gridAdapter.setItems(data.getGirlHitScore());
                gridAdapter.setListener(itemClickListener);
                gridAdapter.notifyDataSetChanged();
            }
        }
        //去高分榜
        if (this.getItemViewType(position) == ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal()) {
            ((TextView) viewHolder.findView(R.id.result_tv)).setText("更多高分书籍");
            // The lambda reads itemClickListener when tapped, not when bound, so a listener set
            // later still takes effect.
            viewHolder.getRootView().setOnClickListener(view -> itemClickListener.onTargetAction(TARGET_ACT.RANK_FEMALE_SCORE.ordinal()));
        }
        if (this.getItemViewType(position) == ITEM_TYPE.CHANGE_INTEREST.ordinal()) {
            if (position == getItemCount() - 2) {
                ((TextView) viewHolder.findView(R.id.change_interest)).setText("去分类看看");
                viewHolder.getRootView().setOnClickListener(view -> itemClickListener.onTargetAction(TARGET_ACT.CATEGORY_FEMALE.ordinal()));
            }
        }
        if (this.getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {
            // New-book rows: position 3 maps to index 0, so with n = 4 positions 3–6 read books
            // 0–3.
            if (position > 2 && position <= data.getGirlNewBook().size() + 2) {
                List<FemaleResponseBody.DataBean.GirlNewBookBean> newBookBeanList = data.getGirlNewBook();
                // The element itself is checked along with data and the list, so a null entry
                // leaves the row unbound.
                if (!NullCheckUtil.anyNull(data, newBookBeanList, newBookBeanList.get(position - 3))) {
                    bindItem(viewHolder, position,
                            newBookBeanList.get(position - 3).getBookId(),
                            newBookBeanList.get(position - 3).getBookImg(),
                            newBookBeanList.get(position - 3).getBookName(),
                            newBookBeanList.get(position - 3).getDetail(),
                            newBookBeanList.get(position - 3).getBookStatus(),
                            newBookBeanList.get(position - 3).getWordSum(),
                            newBookBeanList.get(position - 3).getTags(),
                            newBookBeanList.get(position - 3).getScore());
                }
            } else {
                // index = n + 8 is the first more-list row; with n = 4, position 12 reads
                // more-list book 0.
                int index = data.getGirlNewBook().size() + 5 + 2 + 1;
                List<FemaleResponseBody.DataBean.GirlMoreListBean> moreListBeanList = data.getGirlMoreList();
                if (!NullCheckUtil.anyNull(data, moreListBeanList, moreListBeanList.get(position - index))) {
                    bindItem(viewHolder, position,
                            moreListBeanList.get(position - index).getBookId(),
                            moreListBeanList.get(position - index).getBookImg(),
                            moreListBeanList.get(position - index).getBookName(),
                            moreListBeanList.get(position - index).getDetail(),
                            moreListBeanList.get(position - index).getBookStatus(),
                            moreListBeanList.get(position - index).getWordSum(),
                            moreListBeanList.get(position - index).getTags(),
                            moreListBeanList.get(position - index).getScore());
                }
            }
        }
    }
}
