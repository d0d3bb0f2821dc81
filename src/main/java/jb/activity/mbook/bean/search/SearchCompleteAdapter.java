/*
 * Shows search suggestions or results in a RecyclerView, picking each row's layout from the item's
 * completeType. A row can be a name with the keyword highlighted, a fuller row, a book card, or a
 * footer. setData replaces the list and addData appends a page. A full page of 20 or more ends
 * with a loading footer, and a shorter appended page ends with an end-of-list footer. Bound rows
 * can call back clickRead, which opens the reader at a saved chapter or at chapter 1 of a new
 * record, and clickSearch, which opens the detail page and logs an event chosen by complete.
 */
package jb.activity.mbook.bean.search;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norrobex.AppConfig;
import com.norrobex.data.BookRecord;
import com.norrobex.data.BookRecordManager;
import com.norrobex.readpage.BookReadActivity;

import java.util.ArrayList;
import java.util.List;

import jb.activity.mbook.R;
import jb.activity.mbook.databinding.RecomBookItemBinding;
import jb.activity.mbook.databinding.RecomLoadMoreBinding;
import jb.activity.mbook.databinding.SearchCompleteItemBinding;
import jb.activity.mbook.databinding.SearchSimpleItemBinding;
import jb.activity.mbook.bean.RecomBean;
import jb.activity.mbook.detail.BookDetailActivity;
import jb.activity.mbook.detail.BookViewHolder;
import jb.activity.mbook.holder.LoadMoreViewHolder;
import jb.activity.mbook.stats.EventTracker;
import jb.activity.mbook.ui.activity.DetailActivity;

public class SearchCompleteAdapter extends RecyclerView.Adapter {

    /**
     * setData stores the caller's list itself, so the footers it appends land in the caller's list
     * too.
     */
    List<RecomBean.BookListBean> datas = new ArrayList<>();
    /**
     * Highlighted inside each simple row's book name; it starts empty.
     */
    String keyword = "";
    /**
     * Chooses which event name clickSearch logs.
     */
    public boolean complete = false;
    private SearchCall call;

    /**
     * Compared against each item's completeType, which getItemViewType returns unchanged; 100 and
     * 101 are the two footer types.
     */
    public static final int STYLE_SIMPLE = 0;
    public static final int STYLE_COMPLETE = 1;
    public static final int STYLE_COMPLETE_FULL = 2;
    private Context mContext;

    public SearchCompleteAdapter(Context context) {
        mContext = context;
    }

    public void setData(boolean complete, String keyword, List<RecomBean.BookListBean> datas) {
        this.datas = datas;
        this.complete = complete;
        this.keyword = keyword;


        // Only a batch of 20 or more gets a footer, the loading one. Fewer gets none, unlike
        // addData, which then adds an end footer. For example, 20 books become 21 rows, with the
        // last row showing the loading tip.
        if (datas != null && datas.size() >= 20) {
            RecomBean.BookListBean bean = new RecomBean.BookListBean();
            bean.setBookId(-1);
            bean.completeType = 100;
            // A footer is a placeholder bean with bookId -1. It is removed before being appended,
            // so if it equals a footer already in the list, only one stays, at the end.
            this.datas.remove(bean);
            this.datas.add(bean);
        }

        notifyDataSetChanged();
    }

    public void addData(List<RecomBean.BookListBean> datas) {
        // Example: 20 books plus a footer give size 21. A page of 12 then makes 33 rows, with the
        // end footer last, so row 20 is changed and 12 rows are inserted from 21.
        int size = this.datas.size();
        this.datas.addAll(datas);

        // This tests the appended page, not the whole list, so a 20-item page keeps the loading
        // footer and a 12-item page switches to the end footer.
        if (datas.size() >= 20) {
            RecomBean.BookListBean bean = new RecomBean.BookListBean();
            bean.setBookId(-1);
            bean.completeType = 100;
            this.datas.remove(bean);
            this.datas.add(bean);
        } else {
            RecomBean.BookListBean bean = new RecomBean.BookListBean();
            bean.setBookId(-1);
            bean.completeType = 101;
            this.datas.remove(bean);
            this.datas.add(bean);
        }

        // Any footer left by the last page was removed, so the rows grew by this.datas.size() - size
        // and the row at size - 1 may now hold this page's first book.
        if (size > 0) {
            notifyItemChanged(size - 1);
        }
        notifyItemRangeInserted(size, this.datas.size() - size);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == STYLE_SIMPLE) {
            SearchSimpleItemBinding searchSimpleItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mvp_item_search_complete_simple, parent, false);
            // The binding gets the adapter so the row layout can call clickRead or clickSearch on
            // it.
            searchSimpleItemBinding.setAdapter(this);
            return new HolderSimple(searchSimpleItemBinding);
        } else if (viewType == STYLE_COMPLETE) {
            SearchCompleteItemBinding completeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mvp_item_search_complete, parent, false);
            completeItemBinding.setAdapter(this);
            return new HolderComplete(completeItemBinding);
        } else if (viewType == STYLE_COMPLETE_FULL) {
            RecomBookItemBinding bookItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mvp_layout_recom_book_binding, parent, false);
            return new HolderCompleteFull(bookItemBinding);
        } else if (viewType == 100 || viewType == 101) {
            RecomLoadMoreBinding loadMoreBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.mvp_item_recom_load_more, parent, false);
            return new LoadMoreViewHolder(loadMoreBinding, mContext);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch below is picked by holder class, which onCreateViewHolder set from the same
        // completeType.
        RecomBean.BookListBean bean = datas.get(position);
        if (holder instanceof HolderSimple) {
            String bookName = bean.getBookName();

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(bookName);
            // indexOf finds only the first match, so only it is colored; for "abcab" with keyword
            // "ab", characters 0 to 2 are colored. An empty keyword gives i 0 and end 0, a
            // zero-length span that colors nothing.
            int i = bookName.indexOf(keyword);
            if (i != -1) {
                int end = i + keyword.length();
                stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8401")), i, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            HolderSimple holderSimple = (HolderSimple) holder;
            holderSimple.binding.tvName.setText(stringBuilder);
            holderSimple.binding.setBean(bean);
        } else if (holder instanceof HolderComplete) {
            HolderComplete holderSimple = (HolderComplete) holder;
            holderSimple.binding.setBean(bean);
        } else if (holder instanceof HolderCompleteFull) {
            HolderCompleteFull holderSimple = (HolderCompleteFull) holder;
            holderSimple.binding.setBean(bean);
            holderSimple.binding.setHolder(holderSimple);
        } else if (holder instanceof LoadMoreViewHolder) {
            // 100 shows the loading tip; any other footer type, in practice 101, shows the end
            // tip.
            String tip = bean.completeType == 100 ? "加载中.." : "没有更多";
            ((LoadMoreViewHolder) holder).binding.setTip(tip);
        }

    }

    @Override
    public int getItemViewType(int position) {
        RecomBean.BookListBean bean = datas.get(position);
        // A null element falls back to the simple row type instead of failing here.
        if (bean != null) {
            return bean.completeType;
        }

        return STYLE_SIMPLE;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can set the bean without looking up views.
     */
    class HolderSimple extends RecyclerView.ViewHolder {

        SearchSimpleItemBinding binding;

        public HolderSimple(SearchSimpleItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    class HolderComplete extends RecyclerView.ViewHolder {

        SearchCompleteItemBinding binding;

        public HolderComplete(SearchCompleteItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    /**
     * Extends BookViewHolder and is passed to its own binding through setHolder, so the card
     * layout can call holder methods.
     */
    class HolderCompleteFull extends BookViewHolder {

        RecomBookItemBinding binding;

        public HolderCompleteFull(RecomBookItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    public void clickRead(int bookId, String bookName) {
        // Reset before the bookId check, so it is cleared even when 0 makes the method return
        // without opening anything.
        DetailActivity.isFromDetail = false;
        if (bookId == 0) {
            return;
        }
        BookRecord record = BookRecordManager.getInstance().getRecord(bookId);
        long contentId;
        int chapterNo;
        // A saved record resumes at its contentId and chapter. Otherwise a new record is added,
        // its returned id is used as contentId, and reading starts at chapter 1.
        if (record != null) {
            contentId = record.contentId;
            chapterNo = record.chapterNo;
        } else {
            contentId = BookRecordManager.getInstance().addRecord(bookId, "", AppConfig.getRecordSource(), 8);
            chapterNo = 1;
        }
        BookReadActivity.start(mContext, 4009, Integer.valueOf(bookId), contentId, "", chapterNo, 0);
    }

    /**
     * 去详情页
     *
     * @param bookId
     * @param bookName
     */
    public void clickSearch(int bookId, String bookName) {
        BookDetailActivity.start(mContext, bookId, bookName);

        // complete, set by setData, picks which of two event names is logged for the same click.
        if (complete) {
            EventTracker.onEvent(mContext, "search_complete_click_book");
        } else {
            EventTracker.onEvent(mContext, "search_search_click_book");
        }
    }

    public void setCall(SearchCall call) {
        this.call = call;
    }

    public interface SearchCall {

        void onSearch(String keyword);
    }
}
