/*
 * Data-binding activity that lists one category's books in pages and lets the user narrow them.
 * initView reads the extras, sets up the book list, the horizontal sub-type list and the load-more
 * footer, then asks only for the filters. bindViewModel hands both answers to observer objects
 * given this activity, and updateFilterData, updatePageView and the two view switchers take the
 * answers. Any change of status, word count or sub-type resets pageNumber to 1 and calls
 * requestBooks, which sends every current filter field, while onLoadMore only advances pageNumber.
 * isActive and the animation callbacks coordinate folding and unfolding the filter bar.
 */
package com.garbevia.freebook.ui.main.classify;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.classify.adapter.ClassifyAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityClassifyBinding;
import app.databinding.ClassifyFilterbarBinding;
import app.databinding.ClassifyFilterbarItemBinding;
import app.ui.base.BaseDataBindingActivity;
import classify.listeners.ClassifyAnimatorListener;
import classify.listeners.ClassifyBackClickListener;
import classify.listeners.ClassifyFilterObserver;
import classify.listeners.ClassifyMarginUpdateListener;
import classify.listeners.ClassifyOptionClickListener;
import classify.listeners.ClassifyResponseObserver;
import classify.listeners.ClassifyScrollListener;
import classify.listeners.adapter.ClassifyFilterAdapter;
import ui.statusbar.StatusBarUtil;

/**
 * The books of one category, opened from CategoryActivity with the extras channel ("boy" or
 * "girl"), stype (the category id) and title. A filter bar picks a status, a word count and one of
 * the category's sub-types; the list pages in 15 books at a time, and scrolling down folds the
 * filter bar into one line showing the chosen sub-type, which a tap unfolds again.
 */
public class ClassifyActivity extends BaseDataBindingActivity<ActivityClassifyBinding, ClassifyViewModel>
        implements OnLoadMoreListener, ClassifyAdapter.OnItemClickListener, ClassifyFilterAdapter.FilterCallback {

    /**
     * Sent as ps with every page request. The end of the list comes from the server's last-page
     * flag, not from counting against this size.
     */
    public final int pageSize = 15;
    public ClassifyAdapter classifyAdapter;
    public ClassifyFilterAdapter filterAdapter;
    /**
     * 1 for "boy", for any other channel and without extras; 2 only for "girl".
     */
    public int sex = 1;
    /**
     * Read from the stype extra and 0 without extras. onFilterChanged replaces it with the id the
     * filter adapter reports.
     */
    public int ftype;
    /**
     * -1 until the filter bar reports its first selection.
     */
    public int stype = -1;
    /**
     * Counts from 1. updatePageView compares it with 1 to choose between replacing and appending,
     * so it must still hold the requested page when that page's answer arrives.
     */
    public int pageNumber = 1;
    /**
     * The chosen status and word-count options; 0 (全部) until one is tapped.
     */
    public int bookStatus;
    public int wordSum;
    /**
     * True while the filter bar is unfolded; a downward scroll folds it only then.
     */
    public boolean isActive = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.WHITE);
        Bundle extras = getIntent().getExtras();
        String title = null;
        if (extras != null) {
            // Writing "girl".equals avoids a null dereference when the channel extra is missing.
            sex = "girl".equals(extras.getString("channel")) ? 2 : 1;
            // getInt returns 0 when the key is missing.
            ftype = extras.getInt("stype");
            title = extras.getString("title");
        }
        binding.actionBar.titleView.setVisibility(View.VISIBLE);
        // title stays null without extras, which leaves the title view empty.
        binding.actionBar.titleView.setText(title);

        // Starts empty; the first answered page fills it through setDatas.
        classifyAdapter = new ClassifyAdapter(new ArrayList<ClassifyResponseBody.DataBean.BookListBean>(), mContext);
        classifyAdapter.setOnItemClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.recyclerView.setAdapter(classifyAdapter);
        binding.recyclerView.addOnScrollListener(new ClassifyScrollListener(this));

        filterAdapter = new ClassifyFilterAdapter(mContext);
        filterAdapter.setListener(this);
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(mContext);
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.classifyTitle.filterList.setLayoutManager(filterLayoutManager);
        binding.classifyTitle.filterList.setAdapter(filterAdapter);
        // The folded one-line view stays hidden until a fold finishes in onTopAnimationEnd.
        binding.classifyContent.getRoot().setVisibility(View.GONE);

        ClassicsFooter footer = new ClassicsFooter(mContext);
        footer.setTextSizeTitle(12);
        binding.refreshLayout.setRefreshFooter(footer);
        // Pull-to-refresh is off. A retry or filter change reloads page 1 instead.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Books cannot be asked for yet, because stype stays -1 until the filters arrive and a
        // sub-type is reported.
        requestFilter();
    }

    @Override
    public void initData() {
        binding.actionBar.backLayout.setOnClickListener(new ClassifyBackClickListener(this));
        // The activity's own onClick handles the folded bar and ignores any other view.
        binding.classifyContent.getRoot().setOnClickListener(this);
    }

    @Override
    public void bindViewModel(ClassifyViewModel viewModel) {
        viewModel.getFilterResult().observe(this, new ClassifyFilterObserver(this));
        viewModel.getClassifyResult().observe(this, new ClassifyResponseObserver(this));
    }

    @Override
    public void onRetry() {
        // Without a chosen sub-type the filters never arrived, so they are asked for again.
        if (stype == -1) {
            requestFilter();
        } else {
            // Restarting at page 1 makes the answer replace the list rather than append to it.
            pageNumber = 1;
            requestBooks();
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the folded bar unfolds the filter bar.
        if (v == binding.classifyContent.getRoot()) {
            binding.classifyContent.getRoot().setVisibility(View.GONE);
            binding.classifyTitle.getRoot().setVisibility(View.VISIBLE);
            isActive = true;
            // Unfolding slides the bar down from 100dp above into place while fading it in from
            // transparent.
            topAnimation(-(int) getResources().getDimension(R.dimen.dp_100), 0, 0, 1);
        }
    }

    /**
     * Only the category id goes into the filter request.
     */
    private void requestFilter() {
        ClassifyFilterRequestBody body = new ClassifyFilterRequestBody(mContext);
        body.setFtypeId(ftype);
        viewModel.requestFilter(body);
    }

    /**
     * Asks for page pageNumber of the chosen sub-type.
     */
    private void requestBooks() {
        CLassifyRequestBody body = new CLassifyRequestBody(mContext);
        body.setFtypeId(ftype);
        body.setStypeId(stype);
        body.setBookStatus(bookStatus);
        body.setWordSum(wordSum);
        body.setSex(sex);
        // pn counts from 1, matching pageNumber.
        body.setPn(pageNumber);
        body.setPs(pageSize);
        viewModel.requestClassify(body);
    }

    public void updateFilterData(ClassifyFilterResponseBody body) {
        // The status row (items one to three) and the word-count row (four to seven) start with 全部;
        // items beyond the answer's options are hidden.
        ClassifyFilterbarBinding bar = binding.classifyTitle;
        // These arrays fix the row sizes: three status slots and four word-count slots. After the
        // first slot, at most two status options and three word-count options from the answer can
        // show.
        ClassifyFilterbarItemBinding[] statusItems = {bar.filterItemOne, bar.filterItemTwo, bar.filterItemThree};
        ClassifyFilterbarItemBinding[] wordSumItems = {bar.filterItemFour, bar.filterItemFive, bar.filterItemSix, bar.filterItemSeven};
        // getData() must be non-null; the lists inside it may be null.
        List<ClassifyFilterResponseBody.DataBean.BookStatusBean> statuses = body.getData().getBookStatus();
        List<ClassifyFilterResponseBody.DataBean.WordSumBean> wordSums = body.getData().getWordSum();
        for (int i = 0; i < statusItems.length; i++) {
            // Slot i shows option i - 1 of the answer. For example, with one status, slot 1 shows
            // it and slot 2 gets null.
            ClassifyFilterResponseBody.DataBean.BookStatusBean s = i > 0 && statuses != null && i <= statuses.size() ? statuses.get(i - 1) : null;
            // Slot 0 always carries id 0, so it stays selected while bookStatus is still 0.
            showOption(statusItems[i], true, s == null ? 0 : s.getBookStatusId(), i == 0 ? "全部" : s == null ? null : s.getBookStatusName());
        }
        for (int i = 0; i < wordSumItems.length; i++) {
            ClassifyFilterResponseBody.DataBean.WordSumBean w = i > 0 && wordSums != null && i <= wordSums.size() ? wordSums.get(i - 1) : null;
            showOption(wordSumItems[i], false, w == null ? 0 : w.getWordSumId(), i == 0 ? "全部" : w == null ? null : w.getWordSumName());
        }
        List<ClassifyFilterResponseBody.DataBean.StypeBean> stypes = body.getData().getStype();
        // The whole adapter is refreshed because the number of sub-types may change.
        filterAdapter.setData(stypes);
        filterAdapter.notifyDataSetChanged();
        // With no sub-types nothing gets selected, so the whole category is asked for.
        if (stypes == null || stypes.isEmpty()) {
            // stype leaves -1 here, so a later onRetry reloads books instead of filters.
            stype = 0;
            pageNumber = 1;
            requestBooks();
        }
    }

    private void showOption(ClassifyFilterbarItemBinding item, boolean status, int id, String name) {
        // A null name hides the slot, which is how slots beyond the answer's options disappear.
        item.getRoot().setVisibility(name == null ? View.GONE : View.VISIBLE);
        item.filterText.setText(name);
        // Selection is recomputed from the current field, so a chosen option stays highlighted
        // when the filters are applied again.
        item.getRoot().setSelected(id == (status ? bookStatus : wordSum));
        // Each slot gets a new listener carrying its row kind and id.
        item.getRoot().setOnClickListener(new ClassifyOptionClickListener(this, status, id));
    }

    /**
     * A tapped status or word-count option becomes the selected one of its row, and the list
     * starts again from page 1.
     */
    public void onOptionChosen(View option, boolean status, int id) {
        if (status) {
            bookStatus = id;
        } else {
            wordSum = id;
        }
        // Selection is reset across every child of the tapped view's parent, so each row must be
        // its own ViewGroup, or the other row's highlight would be cleared too.
        ViewGroup row = (ViewGroup) option.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            row.getChildAt(i).setSelected(row.getChildAt(i) == option);
        }
        pageNumber = 1;
        // A last page reached under the previous filter may have turned load-more off.
        binding.refreshLayout.setEnableLoadMore(true);
        requestBooks();
    }

    /**
     * The filter adapter reports the selected sub-type each time its row binds; only a change
     * starts the list again from page 1.
     */
    @Override
    public void onFilterChanged(int stypeId, int ftypeId) {
        // The first report moves stype away from -1 and triggers the first book request.
        if (stypeId != stype) {
            stype = stypeId;
            ftype = ftypeId;
            pageNumber = 1;
            binding.refreshLayout.setEnableLoadMore(true);
            requestBooks();
        }
    }

    @Override
    public void onFilterSelected(String value) {
        // Only the folded view's text changes; the unfolded bar is left as it is.
        binding.classifyContent.hideText.setText(value);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page advances before the request, so updatePageView sees the page being answered. A
        // failed load leaves it advanced until onRetry resets it to 1.
        pageNumber++;
        requestBooks();
    }

    /**
     * Page 1 replaces the list and later pages are appended; the last page stops loading more.
     */
    public void updatePageView(ClassifyResponseBody body) {
        List<ClassifyResponseBody.DataBean.BookListBean> books = body.getData().getBookList();
        // A missing list counts as an empty page, so on page 1 it clears the list.
        if (books == null) {
            books = new ArrayList<>();
        }
        if (pageNumber == 1) {
            // A copy is handed over, so later appends leave the answer's own list untouched.
            classifyAdapter.setDatas(new ArrayList<>(books));
        } else {
            // Appends into the list getDatas returns and then redraws everything, so this relies
            // on getDatas giving the adapter's live list.
            classifyAdapter.getDatas().addAll(books);
            classifyAdapter.notifyDataSetChanged();
        }
        // Only the value 1 stops loading. Loading stays off until a filter change or option tap
        // turns it back on.
        if (body.getData().getIsLastPage() == 1) {
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Both switchers forward the container id to the base class's net-error view.
     */
    public void showContentView(int containerId) {
        hideNetErrorView(containerId);
    }

    public void showErrorView(int containerId) {
        showNetErrorView(containerId);
    }

    /**
     * isActive must be false before a folding animation ends, or onTopAnimationEnd leaves the full
     * bar showing.
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * Moves the filter bar's top margin from fromMargin to toMargin while fading it from fromAlpha
     * to toAlpha.
     */
    public void topAnimation(int fromMargin, int toMargin, float fromAlpha, float toAlpha) {
        View title = binding.classifyTitle.getRoot();
        // Alpha is set first, so a bar caught mid-fade jumps to fromAlpha instead of fading from
        // wherever it was.
        title.setAlpha(fromAlpha);
        // Both animations last 300 ms, so the fade and the margin change finish together.
        title.animate().alpha(toAlpha).setDuration(300).start();
        // ofInt steps the margin between the two ends. For example, on unfold it goes from minus
        // 100dp to 0.
        ValueAnimator animator = ValueAnimator.ofInt(fromMargin, toMargin);
        animator.setDuration(300);
        animator.addUpdateListener(new ClassifyMarginUpdateListener(this));
        animator.addListener(new ClassifyAnimatorListener(this));
        animator.start();
    }

    /**
     * After folding, the bar gives way to the one-line view of the chosen sub-type.
     */
    public void onTopAnimationEnd() {
        // On unfold isActive is true, so the end of the animation leaves the full bar visible.
        if (!isActive) {
            binding.classifyTitle.getRoot().setVisibility(View.GONE);
            binding.classifyContent.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBookClick(int bookId) {
        Intent intent = new Intent(this, BookDetailActivity.class);
        Bundle bundle = new Bundle();
        // The keys "bookid" and "from" must match what the detail screen reads.
        bundle.putInt("bookid", bookId);
        bundle.putString("from", getResources().getString(R.string.classify));
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
