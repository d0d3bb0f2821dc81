/*
 * Drives a book search screen with three server calls and a find-book dialog. Typing shows a hint
 * list and asks for hints, the keyboard's search action asks for results, and the dialog's search
 * asks the server to find a book by name and author. Each request puts a request body in the view
 * model's LiveData if none is there yet, fills in its fields and posts it. The observers set up in
 * bindViewModel take the responses and reach back into the activity through the static accessors
 * near the end. Four panels share the screen, and updateVisibleView shows the chosen panel and
 * hides the other three.
 */
package com.garbevia.freebook.ui.main.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.FindBookRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchHintRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchInitRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SearchResultRequestBody;
import com.garbevia.freebook.ui.main.bookdetail.BookDetailActivity;
import com.garbevia.freebook.ui.main.search.adapter.SearchResultAdapter;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.SearchActivityBinding;
import app.ads.ui.FindBookDialog;
import app.search.data.FindBookObserver;
import app.search.data.SearchBackClickListener;
import app.search.data.SearchHintObserver;
import app.search.data.SearchInitObserver;
import app.search.data.SearchResultListener;
import app.search.data.SearchResultObserver;
import app.search.ui.SearchHintAdapter;
import app.util.KeyboardUtils;
import app.util.Logger;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import ui.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the editor-action listener for the search field, the click listener for hint items and
 * the listener for the find-book dialog.
 */
public class SearchActivity extends BaseDataBindingActivity<SearchActivityBinding, SearchViewModel> implements TextView.OnEditorActionListener, SearchHintAdapter.ItemClickListener, FindBookDialog.FindBookListener {

    //获取书籍信息弹框布局
    public FindBookDialog findBookView;
    /**
     * The views below are looked up inside findBookView by initFindBookViews, so they stay null
     * until a dialog is set and refreshFindBookViews runs.
     */
    public View findBookButton;
    public View findBookOtherButton;
    public TextView findBookTitle;
    public TextView findBookResult;
    public TextView findBookOtherButtonText;
    public View findBookInputContainer;
    public View findBookDoneContainer;

    // 记录获取书籍信息时的书籍名称与书籍作者名称
    public String bookName;
    /**
     * Set together with bookName by onSearch, so both fields hold the last query sent from the
     * dialog.
     */
    public String authorName;

    //搜索提示
    public SearchHintAdapter hintAdapter;

    public final String TAG = "SearchActivityac";

    /**
     * One adapter instance backs both searchResultList and the result bar's list, so both show the
     * same rows.
     */
    public SearchResultAdapter resultAdapter;

    /**
     * Row clicks in the result lists go to a listener built with this activity.
     */
    public SearchResultAdapter.Callback resultItemListener = new SearchResultListener(this);

    /**
     * Switches between the hint list and the input bar as the search text changes between filled
     * and empty.
     */
    class SearchTextWatcher implements TextWatcher {
        public EditText editText;

        public SearchTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each non-empty change empties the old hints before asking for new ones, so stale
            // hints for the previous text do not stay on screen while the request runs.
            Logger.verbose("etttt", s + "");
            if (!TextUtils.isEmpty(s)) {
                updateVisibleView(binding.hintList);
                hintAdapter.clear();
                requestSearchHint();
            } else {
                // Empty text, for example after the clear button, brings back the input bar.
                updateVisibleView(binding.searchInputBar.getRoot());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void requestSearchHint() {
        // The request body is created only once and then reused; later calls change its keyword in
        // place and post the same object again.
        if (viewModel.getHintRequest().getValue() == null) {
            SearchHintRequestBody body = new SearchHintRequestBody(mContext);
            viewModel.getHintRequest().setValue(body);
        }
        // The keyword is read from the field, not from the watcher's CharSequence, so it is
        // whatever the field holds when this runs.
        viewModel.getHintRequest().getValue().setKeyword(binding.searchEt.getText().toString());
        // postValue hands the body to the main thread later; if several keystrokes post before
        // delivery, LiveData delivers only the last one.
        viewModel.postHintRequest(viewModel.getHintRequest().getValue());
    }

    private void requestSearchInit() {
        if (viewModel.getInitRequest().getValue() == null) {
            SearchInitRequestBody body = new SearchInitRequestBody(mContext);
            viewModel.getInitRequest().setValue(body);
        }
        // The init request carries no fields set here, so its body is posted as built.
        viewModel.postInitRequest(viewModel.getInitRequest().getValue());
    }

    private void requestSearchResult() {
        if (viewModel.getResultRequest().getValue() == null) {
            SearchResultRequestBody body = new SearchResultRequestBody(mContext);
            viewModel.getResultRequest().setValue(body);
        }
        viewModel.getResultRequest().getValue().setKeyword(binding.searchEt.getText().toString());
        // The label comes from the "like" key of the "like" preference store and is read again on
        // every search.
        viewModel.getResultRequest().getValue().setLable(PrefsHelper.getInstance(mContext, "like").getString("like"));
        viewModel.postResultRequest(viewModel.getResultRequest().getValue());
    }

    private void focusSearchInput() {
        KeyboardUtils.showKeyboard(mContext, binding.searchEt);
    }

    /**
     * Adapters are built before the text watcher is added because onTextChanged calls
     * hintAdapter.clear().
     */
    private void initWidgets() {
        StatusBarUtil.setColor(this, Color.WHITE);

        // Shows the input bar first; any panel that is not GONE at this point stays as the layout
        // left it.
        updateVisibleView(binding.searchInputBar.getRoot());

        resultAdapter = new SearchResultAdapter(mContext);
        resultAdapter.setItemClickListener(resultItemListener);
        binding.searchResultList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.searchResultList.setAdapter(resultAdapter);

        binding.resultBar.resultList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.resultBar.resultList.setAdapter(resultAdapter);

        hintAdapter = new SearchHintAdapter(mContext);
        hintAdapter.setItemClickListener(this);
        binding.hintList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        binding.hintList.setAdapter(hintAdapter);

        // Sent once per widget setup, after the adapters exist, so the init observer has lists to
        // fill.
        requestSearchInit();

        binding.searchEt.addTextChangedListener(new SearchTextWatcher(binding.searchEt));
    }

    /**
     * A bookID of 0 is taken as no book: the event is still logged, but no screen opens.
     */
    private void openBookDetail(int bookID) {
    	MobclickAgent.onEvent(mContext,getResources().getString(R.string.search_bookdetail));
        if (bookID == 0) {
            return;
        }

        Intent bookIntent = new Intent(mContext, BookDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("bookid", bookID);
        // The detail screen gets the id under "bookid" and the text of R.string.search_result
        // under "from".
        bundle.putString("from", getResources().getString(R.string.search_result));
        bookIntent.putExtras(bundle);

        mContext.startActivity(bookIntent);
    }

    // 更新界面显示
    private void updateVisibleView(View currView) {
        // Acts only when the chosen panel is GONE, so asking for the panel that is already showing
        // changes nothing. For example, while the hint list is showing, each extra keystroke calls
        // this with hintList and no view is touched.
        if (currView.getVisibility() == View.GONE) {
            List<View> viewList = new ArrayList<>(
                    Arrays.asList(
                            binding.searchInputBar.getRoot(),
                            binding.searchResultList,
                            binding.resultBar.getRoot(),
                            binding.hintList
                    )
            );
            for (int i = 0; i < viewList.size(); i++) {
                // Panels are matched by object identity, so currView must be one of the four views
                // listed above.
                if (viewList.get(i) == currView) {
                    viewList.get(i).setVisibility(View.VISIBLE);
                } else {
                    viewList.get(i).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * findBookView must already be set through setFindBookView, or each lookup runs on null.
     */
    private void initFindBookViews() {
        findBookTitle = findBookView.findViewById(R.id.findbook_title);
        findBookResult = findBookView.findViewById(R.id.findbook_result_tv);
        findBookButton = findBookView.findViewById(R.id.findbook_btn);
        findBookOtherButton = findBookView.findViewById(R.id.findbook_btn_other);
        findBookOtherButtonText = findBookView.findViewById(R.id.findbook_btn_tv_other);
        findBookInputContainer = findBookView.findViewById(R.id.findbook_input_container);
        findBookDoneContainer = findBookView.findViewById(R.id.findbook_finddone_container);
    }

    /**
     * Returns whatever MiscUtils.isLoggedIn reports for the screen's context.
     */
    private boolean isNetworkAvailable() {
        return MiscUtils.isLoggedIn(mContext);
    }

    @Override
    public void initData() {
        // The clear button uses this activity's onClick, and the field's editor actions go to
        // onEditorAction.
        binding.searchInputClose.setOnClickListener(this);
        binding.searchEt.setOnEditorActionListener(this);
        binding.actionBar.backLayout.setOnClickListener(new SearchBackClickListener(this));
    }

    @Override
    public void onItemClick(int bookID) {
        openBookDetail(bookID);
    }

    @Override
    public void initView() {
        initWidgets();
        focusSearchInput();
    }

    @Override
    public void bindViewModel(SearchViewModel vm) {
        // Init
        vm.getInitResponse().observe(this, new SearchInitObserver(this));
        // Result
        vm.getResultResponse().observe(this, new SearchResultObserver(this));
        // Hint
        vm.getHintResponse().observe(this, new SearchHintObserver(this));
        // Find Book
        vm.getFindBookResponse().observe(this, new FindBookObserver(this));
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.search_input_close) {
            // Clearing the field fires the text watcher with empty text, which brings back the
            // input bar.
            binding.searchEt.setText(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSearch(String bookName, String authorName) {
        //获取书籍信息弹出框点击发现书籍事件
        this.bookName = bookName;
        this.authorName = authorName;
        isNetworkAvailable();
        requestFindBook(bookName, authorName, String.valueOf(PrefsHelper.getInstance(this, "userLogin").getString("userId")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action sends a result request, but the keyboard is hidden after any
        // editor action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        	MobclickAgent.onEvent(mContext,getResources().getString(R.string.search_dosearch));
            requestSearchResult();
        }
        KeyboardUtils.hideKeyboard(binding.searchEt);
        // Returning false lets the field's default editor-action handling run as well.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Static accessors let code that holds a SearchActivity reach its fields and private methods;
     * several return the same binding, view model or context under different names.
     */
    public static FindBookDialog getFindBookView(SearchActivity activity) { return activity.findBookView; }
    public static void setFindBookView(SearchActivity activity, FindBookDialog dialog) { activity.findBookView = dialog; }
    /**
     * Run after setting a new dialog so the cached dialog views point into that dialog.
     */
    public static void refreshFindBookViews(SearchActivity activity) { activity.initFindBookViews(); }
    public static View getFindBookButton(SearchActivity activity) { return activity.findBookButton; }
    public static View getFindBookOtherButton(SearchActivity activity) { return activity.findBookOtherButton; }
    public static TextView getFindBookTitle(SearchActivity activity) { return activity.findBookTitle; }
    public static TextView getFindBookResult(SearchActivity activity) { return activity.findBookResult; }
    public static TextView getFindBookOtherButtonText(SearchActivity activity) { return activity.findBookOtherButtonText; }
    public static String getAuthorName(SearchActivity activity) { return activity.authorName; }
    public static String getBookName2(SearchActivity activity) { return activity.bookName; }
    public static boolean checkNetworkAvailable(SearchActivity activity) { return activity.isNetworkAvailable(); }
    public static SearchHintAdapter getHintAdapter(SearchActivity activity) { return activity.hintAdapter; }
    public static SearchResultAdapter getResultAdapter(SearchActivity activity) { return activity.resultAdapter; }
    public static SearchActivityBinding getHintBinding(SearchActivity activity) { return activity.binding; }
    public static SearchActivityBinding getInitBinding(SearchActivity activity) { return activity.binding; }
    public static SearchActivityBinding getResultBinding(SearchActivity activity) { return activity.binding; }
    public static SearchActivityBinding getBindingContent(SearchActivity activity) { return activity.binding; }
    public static SearchViewModel getSearchModel(SearchActivity activity) { return activity.viewModel; }
    public static SearchViewModel getBaseModel(SearchActivity activity) { return activity.viewModel; }
    public static SearchViewModel getModelHolder(SearchActivity activity) { return activity.viewModel; }
    public static void showLoadingState(SearchActivity activity) { activity.showLoading(); }
    /**
     * Same rule as updateVisibleView: nothing changes if the view is already showing.
     */
    public static void showOnlyView(SearchActivity activity, View view) { activity.updateVisibleView(view); }
    public static void openBookDetailFrom(SearchActivity activity, int bookID) { activity.openBookDetail(bookID); }
    public static Context getActivityContext(SearchActivity activity) { return activity.mContext; }
    public static Context getSearchContext(SearchActivity activity) { return activity.mContext; }
    public static Context getDialogContext(SearchActivity activity) { return activity.mContext; }
    public static Context getPageContext(SearchActivity activity) { return activity.mContext; }
    public static Context getViewContext(SearchActivity activity) { return activity.mContext; }
    public static Context getLoadingContext(SearchActivity activity) { return activity.mContext; }
    public static Context getRequestContext(SearchActivity activity) { return activity.mContext; }
    public static Context getResultContext(SearchActivity activity) { return activity.mContext; }

    /**
     * The find-book body is reused like the others; its author, name and user id are overwritten
     * on each call before it is posted.
     */
    private void requestFindBook(String bookName, String author, String userId) {
    	MobclickAgent.onEvent(mContext,getResources().getString(R.string.search_dofindbook));
        if (viewModel.getFindBookRequest().getValue() == null) {
            FindBookRequestBody body = new FindBookRequestBody(mContext);
            viewModel.getFindBookRequest().setValue(body);
        }
        viewModel.getFindBookRequest().getValue().setAuthor_name(author);
        viewModel.getFindBookRequest().getValue().setBook_name(bookName);
        viewModel.getFindBookRequest().getValue().setUserid(userId);
        viewModel.postFindBookRequest(viewModel.getFindBookRequest().getValue());
    }
}
