/*
 * Feeds a RecyclerView for the selection (精选) page from one SelectionResponseBody: fixed rows for
 * banner, category shortcuts, a recommend block and a title sit at positions 0–3, and later
 * sections take their boundaries from StringUtils2.getSectionStart. getItemCount and
 * getItemViewType map positions to row types. onCreateViewHolder inflates the category and
 * focus-point rows itself and hands other types to BaseAdapter. onBindViewHolder recomputes the
 * type and fills the row from the matching list. Binding the banner row starts a delayed-message
 * Handler, which setAutoPlay pauses or resumes and clearAll removes.
 */
package app.home.selection.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;
import com.garbevia.freebook.ui.main.selection.adapter.BaseAdapter;

import app.ui.holder.SimpleViewHolder;
import app.util.ImageLoader;
import app.util.MiscUtils;
import app.util.NullCheckUtil;

import app.util.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 精选页的列表
 *
 */
public class SelectionAdapter extends BaseAdapter{

    /**
     * Data for every row. While it is null, getItemCount returns 0 and no row is bound. Once it is
     * set, getData(), getMoreList(), getNewBook() and getLike() are read without null checks when
     * counting and typing rows.
     */
    public SelectionResponseBody responseBody;
    public Context mContext;

    /**
     * Replaced each time onCreateViewHolder inflates a WEEK_SEE row, so binding feeds the adapter
     * of the most recently created holder.
     */
    public FocusPointAdapter weekSeeAdapter;

    /**
     * Null until the banner row is first bound with at least one banner. A non-null value stops
     * startAutoPlay from starting a second handler; clearAll sets it back to null.
     */
    public Handler mHandler;
    /**
     * The rank and change-interest lambdas read this when tapped, not when bound, so it must be
     * set before those rows are clicked. attachClickListener wires nothing while it is null.
     */
    public ItemClickListener clickListener = null;

    /**
     * Number of banners from the last banner bind. startAutoPlay uses it as a modulus, so it has
     * to be set before that call and be non-zero.
     */
    public int bannerCount = 0;

    public SelectionAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Static accessors for the handler and listener, usable by objects that are given this
     * adapter, as CategoryClickListener and ScrollHandler are.
     */
    public static Handler getHandler(SelectionAdapter adapter) {
        return adapter.mHandler;
    }

    public static ItemClickListener getClickListener(SelectionAdapter adapter) {
        return adapter.clickListener;
    }

    /**
     * Checked at bind time: if no listener is set yet, the view gets no click handler, and a later
     * setClickListener does not reach it until the row is bound again.
     */
    private void attachClickListener(View view) {
        if (clickListener != null) {
            view.setOnClickListener(new CategoryClickListener(this));
        }
    }

    @Override
    public int getItemCount() {
        if (responseBody != null) {
            // Row count is the section start for index 12 + moreList size + 3 (the more title at
            // 12, its books, then change-interest and no-more), plus one row per new book. Both
            // lists are read here, so neither may be null once responseBody is set.
            int sectionStart = StringUtils2.getSectionStart(responseBody, 12 + responseBody.getData().getMoreList().size() + 3);
            return sectionStart + responseBody.getData().getNewBook().size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0–3 are fixed whatever the data holds. Later checks run in order, so a
        // position that matches more than one boundary takes the first type that matches.
        if (position == 0) {
            return ITEM_TYPE.BANNER.ordinal();
        }

        if (position == 1) {
            return ITEM_TYPE.CATEGORY.ordinal();
        }

        if (position == 2) {
            return ITEM_TYPE.RECOMMEND.ordinal();
        }

        if (position == 3) {
            return ITEM_TYPE.TITLE.ordinal();// 还喜欢title
        }

        // item
        if (position > 3 && position <= StringUtils2.getSectionStart(responseBody, 3)) {
            // Like rows run from 4 up to and including the section-3 start; onBindViewHolder reads
            // like.get(position - 4), so position 4 is like index 0.
            return ITEM_TYPE.ITEM.ordinal();
        }

        // 调整阅读偏好
        if (position == StringUtils2.getSectionStart(responseBody, 4)) {
            return ITEM_TYPE.CHANGE_INTEREST.ordinal();
        }

        responseBody.getData().getLike().size();

        // 标题
        if (position == StringUtils2.getSectionStart(responseBody, 6)) {
            return ITEM_TYPE.TITLE.ordinal();
        }

        // 排行榜
        if (position == StringUtils2.getSectionStart(responseBody, 8)) {
            return ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal();
        }

        // 大热热门
        if (position == StringUtils2.getSectionStart(responseBody, 7)) {
            return ITEM_TYPE.GRID.ordinal();
        }

        // 新书推荐
        if (position == StringUtils2.getSectionStart(responseBody, 9)) {
            return ITEM_TYPE.TITLE.ordinal();// 新书推荐
        }

        // item
        if (position > StringUtils2.getSectionStart(responseBody, 9) && position <= StringUtils2.getSectionStart(responseBody, 9) + responseBody.getData().getNewBook().size()) {
            return ITEM_TYPE.ITEM.ordinal();
        }

        responseBody.getData().getLike().size();
        responseBody.getData().getNewBook().size();
        responseBody.getData().getLike().size();
        responseBody.getData().getNewBook().size();

        // The more-content title sits at the section-12 start shifted by the number of new books.
        // Rows after it, up to getItemCount() - 3, are more-content items; getItemCount is
        // recomputed on each of these checks.
        if (position == StringUtils2.getSectionStart(responseBody, 12) + responseBody.getData().getNewBook().size()) {
            return ITEM_TYPE.TITLE.ordinal();
        }

        if (position > StringUtils2.getSectionStart(responseBody, 12) + responseBody.getData().getNewBook().size() && position <= getItemCount() - 3) {
            return ITEM_TYPE.ITEM.ordinal();
        }

        // The last two rows are the second change-interest row and the no-more footer. They are
        // counted from the end, so they follow the more list whatever its length.
        if (position == getItemCount() - 2) {
            return ITEM_TYPE.CHANGE_INTEREST.ordinal();
        }

        if (position == getItemCount() - 1) {
            return ITEM_TYPE.NO_MORE.ordinal();
        }

        // Any position matching none of the checks above gets EMPTY.
        return ITEM_TYPE.EMPTY.ordinal();
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast fails for any holder that is not a SimpleViewHolder; both holders created in
        // this class are.
        SimpleViewHolder vh = (SimpleViewHolder) holder;

        // Each block below recomputes getItemViewType(position), so only the block for this row's
        // type does work.
        if (getItemViewType(position) == ITEM_TYPE.BANNER.ordinal()) {
            if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), responseBody.getData().getBanner())) {

                // Parallel lists: index i in both refers to the same banner, so the image and id
                // lists passed to bannerAdapter stay aligned.
                List<String> list = new ArrayList<>();
                List<Integer> bookIdList = new ArrayList<>();

                for (int i = 0; i < responseBody.getData().getBanner().size(); i++) {
                    list.add(responseBody.getData().getBanner().get(i).getBookImg());
                    bookIdList.add(responseBody.getData().getBanner().get(i).getBookId());
                }

                // Must be set before startAutoPlay, which takes a remainder by it.
                bannerCount = list.size();

                bannerAdapter.setData(list, bookIdList);
                bannerAdapter.setOnItemClickListener(clickListener);
                bannerAdapter.notifyDataSetChanged();

                // Does anything only on the first bind that has banners; later rebinds leave a
                // running handler alone.
                startAutoPlay();
            }
        }

        if (getItemViewType(position) == ITEM_TYPE.CATEGORY.ordinal()) {
            ImageLoader.INSTANCE.loadResource(R.drawable.selection_rank, (ImageView) vh.findView(R.id.category_rank_iv));
            ImageLoader.INSTANCE.loadResource(R.drawable.selection_category, (ImageView) vh.findView(R.id.category_classify_iv));
            ImageLoader.INSTANCE.loadResource(R.drawable.selection_end, (ImageView) vh.findView(R.id.category_end_iv));
            ImageLoader.INSTANCE.loadResource(R.drawable.selection_update, (ImageView) vh.findView(R.id.category_update_iv));

            // 点击事件
            attachClickListener(vh.findView(R.id.category_rank));
            // All four shortcut views follow the same rule: they get no click handler while
            // clickListener is null.
            attachClickListener(vh.findView(R.id.category_classify));
            attachClickListener(vh.findView(R.id.category_end));
            attachClickListener(vh.findView(R.id.category_update));
        }

        if (getItemViewType(position) == ITEM_TYPE.RECOMMEND.ordinal()) {
            // RECOMMEND is only returned for position 2, so position - 2 is 0 and heavy[0] fills
            // the large first slot. The whole block is skipped when the list is missing or empty.
            if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), responseBody.getData().getHeavy())
                    && responseBody.getData().getHeavy().size() > position - 2
                    && responseBody.getData().getHeavy().get(position - 2) != null) {
                ImageLoader.INSTANCE.loadRoundedFaded(20, responseBody.getData().getHeavy().get(position -2).getBookImg(), (ImageView) vh.findView(R.id.recommend_iv_1));
                ((TextView) vh.findView(R.id.recommend_title_1)).setText(responseBody.getData().getHeavy().get(position -2).getBookName());

                ((TextView) vh.findView(R.id.recommend_score)).setText(responseBody.getData().getHeavy().get(position -2).getScore());// 分数

                ((TextView) vh.findView(R.id.recommend_description)).setText(responseBody.getData().getHeavy().get(position -2).getDetail().replace("§", ""));

                // A bookStatus of 1 shows "连载中" and any other value shows "完结". The status is
                // followed by " | " and the formatted word count.
                String status = "";
                if (responseBody.getData().getHeavy().get(position -2).getBookStatus() == 1) {
                    status = "连载中";
                } else {
                    status = "完结";
                }

                ((TextView) vh.findView(R.id.recommend_status_and_count)).setText(
                        StringUtils2.newBuilder(status, " | ").append(MiscUtils.formatCount(responseBody.getData().getHeavy().get(position -2).getWordSum())).toString());

                ((TextView) vh.findView(R.id.recommend_tag_1)).setText(responseBody.getData().getHeavy().get(position -2).getTags());// 标签

                // 大点击事件
                setItemClick(vh.findView(R.id.recommend_first_view), getItemViewType(position),
                        responseBody.getData().getHeavy().get(position -2).getBookId(),
                        mContext.getResources().getString(R.string.click_home_hot_list_today));

                // The three id lists map heavy[1] to heavy[4] onto slots 2–5 through index i - 1.
                // For example, heavy[3] uses recommend_iv_4, recommend_title_4 and
                // recommend_forth_view.
                List<Integer> titleList = new ArrayList<>(Arrays.asList(R.id.recommend_title_2, R.id.recommend_title_3,
                        R.id.recommend_title_4, R.id.recommend_title_5));

                List<Integer> imageList = new ArrayList<>(Arrays.asList(R.id.recommend_iv_2, R.id.recommend_iv_3,
                        R.id.recommend_iv_4, R.id.recommend_iv_5));

                // 点击事件列表
                List<Integer> viewList = new ArrayList<>(Arrays.asList(R.id.recommend_second_view, R.id.recommend_third_view,
                        R.id.recommend_forth_view, R.id.recommend_fifth_view));

                // i = 0 is skipped because heavy[0] already filled the large slot. A list shorter
                // than five fills fewer slots and leaves the other views untouched.
                for (int i = 0, counts = responseBody.getData().getHeavy().size(); i < counts; i++) {
                    if (i == 0) {
                        continue;
                    } else {
                        if (i > 4) {
                            // Past four extra books there are no slots. The return ends
                            // onBindViewHolder outright, which skips nothing here because no later
                            // block matches a RECOMMEND row.
                            return;
                        }

                        ImageLoader.INSTANCE.loadRoundedFaded(20, responseBody.getData().getHeavy().get(i).getBookImg(),
                                (ImageView) vh.findView(imageList.get(i - 1)));

                        ((TextView)vh.findView(titleList.get(i - 1))).setText(responseBody.getData().getHeavy().get(i).getBookName());

                        // 大点击事件
                        setItemClick(vh.findView(viewList.get(i - 1)), getItemViewType(position),
                                responseBody.getData().getHeavy().get(i).getBookId(),
                                mContext.getResources().getString(R.string.click_home_hot_list_today));
                    }
                }
            }
        }

        // 排行榜
        if (getItemViewType(position) == ITEM_TYPE.JUMP_TO_SOMEWHERE.ordinal()) {
            // The rank row reports TARGET_ACT.RANK's ordinal to the listener when tapped.
            vh.getRootView().setOnClickListener(view -> clickListener.onTargetAction(TARGET_ACT.RANK.ordinal()));

        }

        if (getItemViewType(position) == ITEM_TYPE.CHANGE_INTEREST.ordinal()) {

            // Two rows share CHANGE_INTEREST. The one at the section-4 start shows "调整阅读偏好" and
            // reports LIKE; the one at getItemCount() - 2 shows "去分类看看" and reports CATEGORY.
            if (position == StringUtils2.getSectionStart(responseBody, 4)) {
                ((TextView) vh.findView(R.id.change_interest)).setText("调整阅读偏好");
                vh.getRootView().setOnClickListener(view -> clickListener.onTargetAction(TARGET_ACT.LIKE.ordinal()));
            } else {
                ((TextView) vh.findView(R.id.change_interest)).setText("去分类看看");
                vh.getRootView().setOnClickListener(view -> clickListener.onTargetAction(TARGET_ACT.CATEGORY.ordinal()));
            }
        }

        if (getItemViewType(position) == ITEM_TYPE.TITLE.ordinal()) {
            // The four title rows are told apart by position: 3, the section-6 start, the
            // section-9 start, and otherwise the more-content title. Each of them hides the
            // right-hand text.
            if (position == 3) {
                ((TextView) vh.findView(R.id.recommend_top_title)).setText("猜你喜欢");
                ((TextView) vh.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            } else if(position == StringUtils2.getSectionStart(responseBody, 6)) {
                ((TextView) vh.findView(R.id.recommend_top_title)).setText("今日大热榜");
                ((TextView) vh.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            } else if (position == StringUtils2.getSectionStart(responseBody, 9)) {
                ((TextView) vh.findView(R.id.recommend_top_title)).setText("新书推荐");
                ((TextView) vh.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            } else {
                ((TextView) vh.findView(R.id.recommend_top_title)).setText("更多精选内容");
                ((TextView) vh.findView(R.id.recommend_right_tv)).setVisibility(View.GONE);
            }

        }

        if (getItemViewType(position) == ITEM_TYPE.ITEM.ordinal()) {

            // ITEM rows come from three lists. The branch is chosen with the same ranges
            // getItemViewType uses, and each branch subtracts its own offset to get the list
            // index.
            SelectionResponseBody.DataBean data = responseBody.getData();

            int sectionStart;

            if (position > 3 && position <= StringUtils2.getSectionStart(responseBody, 3)) {
                // 猜你喜欢
                List<SelectionResponseBody.DataBean.LikeBean> likeBeans = data.getLike();

                if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), likeBeans,likeBeans.get(position - 4))) {
                    super.bindItem(vh, position,
                            likeBeans.get(position -4).getBookId(),
                            likeBeans.get(position -4).getBookImg(),
                            likeBeans.get(position -4).getBookName(),
                            likeBeans.get(position -4).getDetail(),
                            likeBeans.get(position -4).getBookStatus(),
                            likeBeans.get(position -4).getWordSum(),
                            likeBeans.get(position -4).getTags(),
                            likeBeans.get(position -4).getScore());
                }
            } else {
                if (position > StringUtils2.getSectionStart(responseBody, 9) &&
                        position <= StringUtils2.getSectionStart(responseBody, 9) + responseBody.getData().getNewBook().size()) {

                    // The index is position minus the section-10 start. The first new-book row
                    // maps to index 0 only when that start is one past the section-9 title.
                    sectionStart = StringUtils2.getSectionStart(responseBody, 10);
                    // 新书推荐列表
                    List<SelectionResponseBody.DataBean.NewBookBean> newBook = data.getNewBook();
                    if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), newBook,newBook.get(position - sectionStart))) {
                        super.bindItem(vh, position,
                                newBook.get(position - sectionStart).getBookId(),
                                newBook.get(position - sectionStart).getBookImg(),
                                newBook.get(position - sectionStart).getBookName(),
                                newBook.get(position - sectionStart).getDetail(),
                                newBook.get(position - sectionStart).getBookStatus(),
                                newBook.get(position - sectionStart).getWordSum(),
                                newBook.get(position - sectionStart).getTags(),
                                newBook.get(position - sectionStart).getScore());
                    }
                } else {
                    // 更多精选列表
                    List<SelectionResponseBody.DataBean.MoreListBean> moreList = data.getMoreList();

                    // The more-list offset is the section-13 start plus the new-book count, the
                    // same new-book shift getItemViewType applies to the more title.
                    sectionStart = StringUtils2.getSectionStart(responseBody, 13) + responseBody.getData().getNewBook().size();

                    if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), moreList,moreList.get(position - sectionStart))) {
                        super.bindItem(vh, position,
                                moreList.get(position - sectionStart).getBookId(),
                                moreList.get(position - sectionStart).getBookImg(),
                                moreList.get(position - sectionStart).getBookName(),
                                moreList.get(position - sectionStart).getDetail(),
                                moreList.get(position - sectionStart).getBookStatus(),
                                moreList.get(position - sectionStart).getWordSum(),
                                moreList.get(position - sectionStart).getTags(),
                                moreList.get(position - sectionStart).getScore());
                    }
                }
            }
        }

        // A WEEK_SEE bind hands the whole weekSee list to the nested focus-point adapter.
        if (getItemViewType(position) == ITEM_TYPE.WEEK_SEE.ordinal()) {
            if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), responseBody.getData().getWeekSee())) {
                weekSeeAdapter.setItems(responseBody.getData().getWeekSee());
                weekSeeAdapter.notifyDataSetChanged();
            }
        }

        if (getItemViewType(position) == ITEM_TYPE.GRID.ordinal()) {
            // All three lists must be non-null even though a row reads only one of them. If any is
            // null, the nested grid keeps its previous items.
            if (!NullCheckUtil.anyNull(responseBody, responseBody.getData(), responseBody.getData().getDayHot(),
                    responseBody.getData().getLike(), responseBody.getData().getEverySee())) {

                // The section-7 row shows dayHot and any other GRID row shows everySee. Both use
                // the one gridAdapter field, so the list from the last bound row is what it holds.
                if (position == StringUtils2.getSectionStart(responseBody, 7)) {
                    gridAdapter.setItems(responseBody.getData().getDayHot());
                    gridAdapter.setListener(clickListener);
                    gridAdapter.notifyDataSetChanged();
                } else {
                    gridAdapter.setItems(responseBody.getData().getEverySee());
                    gridAdapter.setListener(clickListener);
                    gridAdapter.notifyDataSetChanged();
                }
            }
        }

        // The no-more footer needs no data.
        if (getItemViewType(position) == ITEM_TYPE.NO_MORE.ordinal()) {
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only CATEGORY and WEEK_SEE are inflated here; every other type goes to
        // BaseAdapter.onCreateViewHolder.
        if (viewType == ITEM_TYPE.CATEGORY.ordinal()) {
            SimpleViewHolder vh = SimpleViewHolder.inflate(mContext, R.layout.selection_category, parent);
            return vh;
        } else if (viewType == ITEM_TYPE.WEEK_SEE.ordinal()) {
            SimpleViewHolder vh = SimpleViewHolder.inflate(mContext, R.layout.selection_focus_point, parent);

            RecyclerView rv = (RecyclerView) vh.findView(R.id.focus_point_rv);
            // The nested focus-point list scrolls sideways inside its row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(linearLayoutManager);

            // A fresh adapter for every inflated holder, stored in weekSeeAdapter so
            // onBindViewHolder can reach it.
            weekSeeAdapter = new FocusPointAdapter(mContext);
            rv.setAdapter(weekSeeAdapter);

            return vh;
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Only stores the body; nothing here notifies the RecyclerView, so new counts and rows appear
     * only after the caller refreshes it.
     */
    public void setResponseBody(SelectionResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    /**
     * 处理自动轮播
     */
    @SuppressLint("HandlerLeak")
    private void startAutoPlay() {
        // The null check lets this run once per handler lifetime, and the non-zero count avoids a
        // remainder by zero.
        if (mHandler == null && bannerCount != 0) {
            // Starts far from both ends of the int range, at a multiple of bannerCount. With 5
            // banners, 1073741823 % 5 is 3, giving 1073741820.
            int remain = Integer.MAX_VALUE / 2;
            remain = remain - remain % bannerCount;
            bannerPager.setCurrentItem(remain);

            mHandler = new ScrollHandler(this);
            mHandler.removeCallbacksAndMessages(null);
            // The first message, what = 0, is queued 3500 ms after start.
            mHandler.sendEmptyMessageDelayed(0, 3500);
        }
    }

    @SuppressLint("HandlerLeak")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setAutoPlay(int value) {
        // A value of 1 queues another message after 3500 ms. Any other value removes pending
        // messages but keeps mHandler, so startAutoPlay will not start it again.
        if (value == 1) {
            if (mHandler != null) {
                mHandler.sendEmptyMessageDelayed(0, 3500);
            }
        } else {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * 销毁广告定时任务
     */
    public void clearAll() {
        // Removes pending messages, then nulls the handler so that a later banner bind makes a new
        // one through startAutoPlay.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public void setClickListener(ItemClickListener clickListener) {
        // Stored both here and in the inherited itemClickListener field, so this class and
        // BaseAdapter hold the same listener.
        this.clickListener = clickListener;
        itemClickListener = clickListener;
    }

    /**
     * Adds onViewClick to BaseAdapter's item-click contract. The same object is passed to the
     * banner and grid adapters and is called for the rank and change-interest rows.
     */
    public interface ItemClickListener extends BaseAdapter.OnItemClickListener {
        void onViewClick(View v);
    }
}
