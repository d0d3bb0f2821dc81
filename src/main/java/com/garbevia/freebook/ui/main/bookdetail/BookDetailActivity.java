/*
 * Shows a book's detail screen and routes its taps. initView sizes the header views around the
 * status bar height, turns the launch extras into analytics event ids, registers networkListener
 * and posts a PositionRunnable for the book id after 100 ms. The detail response arrives through
 * BookDetailViewModel's LiveData and BookDetailObserver, is kept in body and drawn by
 * bindBookInfo. onClick sends taps to the reader, the chapter preview expansion, the add-to-shelf
 * request through JalrafenViewModel, the catalogue screen or back. The static accessors let the
 * helper listener, observer and runnable classes reach the binding, body and private steps.
 */
package com.garbevia.freebook.ui.main.bookdetail;

import app.util.StringUtils2;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.apiRequestBody.BookDetailRequestBody;
import com.garbevia.freebook.network.responsebody.BookDetailResponseBody;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookdetail.bookcategory.BookCategoryActivity;
import com.garbevia.freebook.ui.main.bookdetail.customView.CustomScrollView;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.ui.base.BaseDataBindingActivity;
import app.databinding.BookDetailBinding;
import app.databinding.BookDetailSimilarItemBinding;
import app.database.DatabaseHolder;
import app.observer.EventListener;
import app.observer.ListenerRegistry;
import app.bookdetail.BookDetailEventListener;
import app.bookdetail.BookDetailHeightUpdateListener;
import app.bookdetail.BookDetailLoadingListener;
import app.bookdetail.BookDetailObserver;
import app.bookdetail.AddToBookshelfObserver;
import app.bookdetail.BookDetailScrollListener;
import app.bookdetail.LikeBookClickListener;
import app.bookdetail.PositionRunnable;
import app.reader.model.ChapterInfo;
import app.store.entity.DownloadRecord;
import app.store.entity.DownloadTask;
import app.util.DeviceUtils;
import app.util.ImageLoader;
import app.util.Logger;
import app.util.MiscUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookDetailActivity extends BaseDataBindingActivity<BookDetailBinding, BookDetailViewModel> {

    /**
     * Set through setBody. bindBookInfo reads it without checking body itself for null, so it must
     * be assigned before bindBookInfo runs.
     */
    public BookDetailResponseBody body;
    public JalrafenViewModel jalrafenViewModel;
    public final String TAG = BookDetailActivity.class.getSimpleName();
    public final int radius = 20;
    /**
     * Set to true by animateChapterExpand. Nothing in this class sets it back.
     */
    public boolean chapterExpanded = false;
    /**
     * Key of the book id extra. This screen reads it as an int, while the bundles it sends on
     * carry it as a String under the same key.
     */
    public static final String EXTRA_BOOK_ID = "bookid";
    public static final String EXTRA_FROM = "from";
    public static final String EXTRA_FROM2 = "from2";
    /**
     * Analytics event ids passed to MobclickAgent.onEvent as they are. parseIntentExtras fills
     * some of them from the from and from2 extras, and they stay null when the source matches none
     * of the known values.
     */
    public String fromEventId = null;
    public String addToShelfEventId = null;
    public String firstPageEventId = null;
    public String catalogueEventId = null;
    public String fromEventId2 = null;
    public String addToShelfSecondEventId = null;
    public String readEventId=null;
    public String catalogueSecondEventId=null;
    /**
     * The Handler is created when the activity is constructed. initView uses it to post the
     * PositionRunnable with a delay.
     */
    public Handler mHandler = new Handler();
    @Override
    public int getLayoutId() {
        return R.layout.activity_bookdetail;
    }

    // Accessors for the listener, observer and runnable classes of this screen.
    public static Context getActivityContext(BookDetailActivity activity) {
        return activity.mContext;
    }

    /**
     * The six binding getters return the same binding object and differ only in name.
     */
    public static BookDetailBinding getBinding(BookDetailActivity activity) {
        return activity.binding;
    }

    public static BookDetailBinding getBindingForLoad(BookDetailActivity activity) {
        return activity.binding;
    }

    public static BookDetailBinding getBindingForShelf(BookDetailActivity activity) {
        return activity.binding;
    }

    public static BookDetailBinding getBindingForChapter(BookDetailActivity activity) {
        return activity.binding;
    }

    public static BookDetailBinding getBindingForClick(BookDetailActivity activity) {
        return activity.binding;
    }

    public static BookDetailBinding getBindingForInit(BookDetailActivity activity) {
        return activity.binding;
    }

    public static BookDetailResponseBody getBody(BookDetailActivity activity) {
        return activity.body;
    }

    public static void setBody(BookDetailActivity activity, BookDetailResponseBody body) {
        activity.body = body;
    }

    public static void showLoadingOnActivity(BookDetailActivity activity) {
        activity.showLoading();
    }

    public static void showLoadingFromAccessor(BookDetailActivity activity) {
        activity.showLoading();
    }

    public static void callRequestBookDetail(BookDetailActivity activity, int bookId) {
        activity.requestBookDetail(bookId);
    }

    public static void callBindBookInfo(BookDetailActivity activity) {
        activity.bindBookInfo();
    }

    public static void callShowChapterPreview(BookDetailActivity activity, String content, String labelAdd) {
        activity.showChapterPreview(content, labelAdd);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.chapterLayout){
            MobclickAgent.onEvent(mContext, fromEventId);
            MobclickAgent.onEvent(mContext, fromEventId2);
            Bundle bundle = new Bundle();
            int bookId = (int) getIntent().getExtras().get(EXTRA_BOOK_ID);
            bundle.putString(EXTRA_BOOK_ID, String.valueOf(bookId));
            // The saved read record is looked up by the id as a String and supplies the reader's
            // position: downloadedBytes is sent as chapterindex and totalBytes as index. With no
            // record, the reader gets only the book id.
            DownloadRecord readRecord = viewModel.getReadRecord(bookId + "");
            if (readRecord != null) {
                bundle.putInt("chapterindex", readRecord.getDownloadedBytes());
                bundle.putInt("index", readRecord.getTotalBytes());
            }
            // Request code 0. onActivityResult only calls super, so the result is not used here.
            navigateForResult(BookViewActivity.class, bundle, 0);
        }
        else if (v ==binding.commentCountText){
            // Each tap shows the next part of the chapter preview while lines are hidden; once the
            // whole preview is shown, taps open the reader.
            if (binding.chapter2.hasMoreLines()) {
                MobclickAgent.onEvent(mContext, firstPageEventId);
                binding.arrowIcon.setVisibility(View.GONE);
                // This must run before advancePage below, because it animates from the collapsed
                // height that chapter2 still reports.
                animateChapterExpand();
                // isLastPage is read before advancePage runs, so the label reflects the page state
                // before this tap's advance.
                if (binding.chapter2.isLastPage()) {
                    binding.commentCountText.setText("继续阅读下一章 ");
                } else {
                    binding.commentCountText.setText("抢先阅读第一章 ");
                }

                binding.chapter2.advancePage();
            } else {
                MobclickAgent.onEvent(mContext, firstPageEventId);
                MobclickAgent.onEvent(mContext,readEventId);
                Bundle bundle = new Bundle();
                int bookId=(int) getIntent().getExtras().get(EXTRA_BOOK_ID);
                bundle.putString(EXTRA_BOOK_ID, String.valueOf(bookId));
                // Once the whole preview is shown, a tap opens the reader at fixed positions
                // (chapterindex 2, index 1), whatever the saved read record says.
                bundle.putInt("chapterindex", 2);
                bundle.putInt("index", 1);
                navigate(BookViewActivity.class, bundle);
            }
        } else if (v ==binding.headerLayout) {
            MobclickAgent.onEvent(mContext, addToShelfEventId);
            MobclickAgent.onEvent(mContext, addToShelfSecondEventId);
            int bookId = (int) getIntent().getExtras().get(EXTRA_BOOK_ID);
            List<String> idList = new ArrayList<>();
            idList.add(bookId + "");
            // The single-id list goes to JalrafenViewModel's update request. Its outcome comes
            // back through getUpdateFinished, which AddToBookshelfObserver watches from
            // bindViewModel.
            jalrafenViewModel.requestUpdateBooks(idList, mContext);
        } else if (v ==binding.commentLayout) {
            MobclickAgent.onEvent(mContext, catalogueEventId);
            MobclickAgent.onEvent(mContext, catalogueSecondEventId);
            // Navigates only when a detail response with data has arrived. The current Resource is
            // read straight from the LiveData, so the catalogue button is meant for use after the
            // first emission.
            if (viewModel.getBookDetailLiveData().getValue ().data!=null&&viewModel.getBookDetailLiveData().getValue ().data.getData() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("bookname",viewModel.getBookDetailLiveData().getValue ().data.getData().getBookList().getBookName());
                bundle.putString("data",viewModel.getBookDetailLiveData().getValue ().data.getData().getBookList().getBookId()+"");
                // The catalogue screen gets the book name under "bookname" and the numeric book
                // id, as a String, under "data".
                navigate(BookCategoryActivity.class, bundle);
            }
        } else if (v == binding.infoLayout || v ==binding.tagsBinding.backButton) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with addListener in initView, so the registry stops holding this activity's
        // listener once the activity is destroyed.
        ListenerRegistry.removeListener(networkListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void bindViewModel(BookDetailViewModel bookDetailViewModel) {
        // A fresh JalrafenViewModel is created on every bind, so its state is not shared with
        // other screens.
        jalrafenViewModel = new JalrafenViewModel(getApplication());
        // Add book loading listener
        jalrafenViewModel.setLoadingView(new BookDetailLoadingListener(this));
        // Both observers are tied to this activity's lifecycle. LiveData delivers to them only
        // while the activity is started and drops them on destroy.
        bookDetailViewModel.getBookDetailLiveData().observe(this, new BookDetailObserver(this));
        jalrafenViewModel.getUpdateFinished().observe(this, new AddToBookshelfObserver(this,bookDetailViewModel));
    }

    /**
     * Shows the expand arrow and the read label, then loads the given content and label into
     * chapter2 as a ChapterInfo. Later taps on commentCountText page through this preview.
     */
    private void showChapterPreview(String content, String labelAdd) {

        binding.arrowIcon.setVisibility(View.VISIBLE);
        binding.commentCountText.setVisibility(View.VISIBLE);
        ChapterInfo chapterInfo = new ChapterInfo();
        chapterInfo.setContent(content);
        chapterInfo.setLabel(labelAdd);
        binding.chapter2.setChapter(chapterInfo);

    }

    @Override
    public void initData() {
        // Every tappable view routes to onClick. infoLayout and the title bar's back button both
        // lead to onBackPressed.
        binding.chapterLayout.setOnClickListener(this);
        binding.commentCountText.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.tagsBinding.backButton.setOnClickListener(this);
    }

    private void requestBookDetail(int bookId) {
        BookDetailRequestBody requestBody = new BookDetailRequestBody(mContext);
        requestBody.setBookid(bookId);
        // postValue lets this be called off the main thread. The switchMap in the view model then
        // starts the fetch when the value is delivered.
        viewModel.postRequest(requestBody);
        // Separately from the request, a shelf entry for this id in the task table marks the book
        // as already shelved and disables headerLayout, the add-to-shelf button. The lookup runs
        // on the calling thread because findById returns its result directly.
        DownloadTask task = DatabaseHolder.SingletonHolder.instance.getDatabase().getTaskDao().findById(String.valueOf(getIntent().getExtras().get(BookDetailActivity.EXTRA_BOOK_ID)));
        if (task != null) {
            binding.titleView.setText("已在书架");
            binding.headerLayout.setEnabled(false);
        }
    }

    @Override
    public void onRetry() {
        // When a request exists it is replaced with a new body for the same book id.
        if (viewModel.getRequestLiveData().getValue() != null) {
            BookDetailRequestBody requestBody = new BookDetailRequestBody(mContext);
            requestBody.setBookid((int) getIntent().getExtras().get(EXTRA_BOOK_ID));
            viewModel.getRequestLiveData().setValue(requestBody);
        }
        // Setting the current value again emits it once more, which makes the switchMap in the
        // view model start another fetch for it.
        viewModel.getRequestLiveData().setValue(viewModel.getRequestLiveData().getValue());
    }

    @Override
    public void initView() {
        System.gc();
        System.runFinalization();
        // Runs before any click listener can fire, so the event ids are in place before the first
        // tap.
        parseIntentExtras();
        binding.scrollView.setInterface(scrollListener);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.coverImage.getLayoutParams();
        // The cover reaches up under the transparent status bar. For example, with a 72 px status
        // bar and dp_185 resolving to 555 px, its height is 627 px.
        lp.height = (int) (DeviceUtils.getStatusBarHeight(mContext) + getResources().getDimension(R.dimen.dp_185));
        binding.coverImage.setLayoutParams(lp);

        RelativeLayout.LayoutParams lp12 = (RelativeLayout.LayoutParams) binding.tagsBinding.getRoot().getLayoutParams();
        // The title bar grows by the status bar height in the same way, so its content still gets
        // the dp_43 height below the bar.
        lp12.height = (int) (DeviceUtils.getStatusBarHeight(mContext) + getResources().getDimension(R.dimen.dp_43));
        lp12.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.bookdetail_blur_background);
        binding.tagsBinding.getRoot().setLayoutParams(lp12);
        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) binding.coverLayout.getLayoutParams();
        lp1.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.bookdetail_back_container);
        // The top margin pushes the cover block below the status bar area that the enlarged
        // background covers.
        lp1.topMargin = DeviceUtils.getStatusBarHeight(mContext);
        binding.coverLayout.setLayoutParams(lp1);
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) binding.tagsBinding.backLayout.getLayoutParams();
        lp2.addRule(RelativeLayout.ALIGN_PARENT_TOP, R.id.bookdetail_titlebar);
        lp2.topMargin = DeviceUtils.getStatusBarHeight(mContext);
        binding.tagsBinding.backLayout.setLayoutParams(lp2);
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) binding.bottomFrame.getLayoutParams();
        // bottomFrame starts at the height chapter2's getNormolHeight reports, before any preview
        // is shown.
        lp3.height = binding.chapter2.getNormolHeight();
        binding.bottomFrame.setLayoutParams(lp3);
        binding.arrowIcon.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Only a non-negative id schedules the PositionRunnable. postDelayed runs it at least
            // 100 ms later, after initView has returned.
            if (bundle.getInt(EXTRA_BOOK_ID) > -1) {
                int bookID = (int) getIntent().getExtras().get(EXTRA_BOOK_ID);
                mHandler.postDelayed(new PositionRunnable(this,bookID),100);
            }
        }

        ListenerRegistry.addListener(networkListener);

        // Goes with the status-bar-height padding above, since the views are laid out to sit
        // beneath a transparent bar.
        makeStatusBarTransparent(this);
    }

    /**
     * Compares the from and from2 extras with string resources to pick event ids. The tests are
     * separate ifs, not else-if, so a later match overwrites an earlier one. The selection,
     * ranking and classify sources also set the first-page, shelf and catalogue ids, while the
     * other sources set only fromEventId. from2 sets only fromEventId2, and only for the four rank
     * and category values.
     */
    private void parseIntentExtras() {
        if (getIntent().getExtras() != null) {
            String from =getIntent().getExtras().getString(EXTRA_FROM);
            String from2 =getIntent().getExtras().getString(EXTRA_FROM2);
            if (from != null) {
                if (from.equals(getResources().getString(R.string.boy_rank))) {
                    fromEventId = getResources().getString(R.string.bookrank_boyrank_bookdetail_bookview);
                }
                if (from.equals(getResources().getString(R.string.girl_rank))) {
                    fromEventId = getResources().getString(R.string.bookrank_girlrank_bookdetail_bookview);
                }
                if (from.equals(getResources().getString(R.string.boy_category))) {
                    fromEventId = getResources().getString(R.string.category_boy_bookdetail_bookview);
                }
                if (from.equals(getResources().getString(R.string.girl_category))) {
                    fromEventId = getResources().getString(R.string.category_girl_bookdetail_bookview);
                }
                if (from.equals(getResources().getString(R.string.search_result))) {
                    fromEventId = getResources().getString(R.string.search_bookdetail_bookview);
                }
                if (from.equals(getResources().getString(R.string.selection_recommend))) {
                    fromEventId = getResources().getString(R.string.bookdetail_recommend_bookview);
                    firstPageEventId = getResources().getString(R.string.bookdetail_recommend_firstpage);
                    addToShelfEventId = getResources().getString(R.string.bookdetail_recommend_addtoshelf);
                    catalogueEventId = getResources().getString(R.string.bookdetail_recommend_catalogue);
                }
                if (from.equals(getResources().getString(R.string.selection_boy))) {
                    fromEventId = getResources().getString(R.string.bookdetail_boy_bookview);
                    firstPageEventId = getResources().getString(R.string.bookdetail_boy_firstpage);
                    addToShelfEventId = getResources().getString(R.string.bookdetail_boy_addtoshelf);
                    catalogueEventId = getResources().getString(R.string.bookdetail_boy_catalogue);
                }
                if (from.equals(getResources().getString(R.string.selection_girl))) {
                    fromEventId = getResources().getString(R.string.bookdetail_girl_bookview);
                    firstPageEventId = getResources().getString(R.string.bookdetail_girl_firstpage);
                    addToShelfEventId = getResources().getString(R.string.bookdetail_girl_addtoshelf);
                    catalogueEventId = getResources().getString(R.string.bookdetail_girl_catalogue);
                }
                if (from.equals(getResources().getString(R.string.bookrank))) {
                    fromEventId = getResources().getString(R.string.bookdetail_bookrank_bookview);
                    firstPageEventId = getResources().getString(R.string.bookdetail_bookrank_firstpage);
                    addToShelfEventId = getResources().getString(R.string.bookdetail_bookrank_addtoshelf);
                    catalogueEventId = getResources().getString(R.string.bookdetail_bookrank_catalogue);
                }
                if (from.equals(getResources().getString(R.string.classify))) {
                    fromEventId = getResources().getString(R.string.bookdetail_category_bookview);
                    firstPageEventId = getResources().getString(R.string.bookdetail_category_firstpage);
                    addToShelfEventId = getResources().getString(R.string.bookdetail_category_addtoshelf);
                    catalogueEventId = getResources().getString(R.string.bookdetail_category_catalogue);
                }
            }
            if (from2!=null){
                if (from2.equals(getResources().getString(R.string.boy_rank))) {
                    fromEventId2 = getResources().getString(R.string.bookrank_boyrank_bookdetail_bookview);
                }
                if (from2.equals(getResources().getString(R.string.girl_rank))) {
                    fromEventId2 = getResources().getString(R.string.bookrank_girlrank_bookdetail_bookview);
                }
                if (from2.equals(getResources().getString(R.string.girl_category))) {
                    fromEventId2 = getResources().getString(R.string.category_girl_bookdetail_bookview);
                }
                if (from2.equals(getResources().getString(R.string.boy_category))) {
                    fromEventId2 = getResources().getString(R.string.category_boy_bookdetail_bookview);
                }

            }
        }

    }


    private boolean isPreviousActivityBookDetail() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        int currentActivityInfo = am.getRunningTasks(1).size();
        for (int j = currentActivityInfo - 4; j < currentActivityInfo; j++) {
            if (j < 0) {
                return false;
            }
        }

        boolean flag = false;
        for (int i = currentActivityInfo - 4; i < currentActivityInfo; i++) {
            String current = ((ActivityManager.RunningTaskInfo) am.getRunningTasks(1).get(i)).topActivity.getClassName();
            Logger.verbose("sfafa",current);
            if (i == currentActivityInfo - 3) {
                if (((ActivityManager.RunningTaskInfo) am.getRunningTasks(1).get(i)).topActivity.getClassName().equals("BookDetailActivity")) {
                    flag = true;
                }
            }

        }
        return flag;

    }

    /**
     * Built in a field initializer, so it refers to this activity from construction on. It is
     * registered in initView and removed in onDestroy.
     */
    public EventListener networkListener = new BookDetailEventListener(this);

    /**
     * Handed to the custom scroll view in initView.
     */
    public CustomScrollView.OnScrollListener scrollListener = new BookDetailScrollListener(this);

    /**
     * The flag is set and the preview's lines are marked to be split again on its next draw,
     * before the heights are read. The height animates over 300 ms.
     */
    private void animateChapterExpand() {
        chapterExpanded = true;
        binding.chapter2.requestRelayout();
        // The animation starts at chapter2's current height and ends at getNextHeight. For
        // example, going from 300 to 900 px takes 300 ms, and each frame's value goes to
        // BookDetailHeightUpdateListener.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(binding.chapter2.getHeight(), binding.chapter2.getNextHeight());
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new BookDetailHeightUpdateListener(this));
        valueAnimator.start();
    }

    private void bindBookInfo() {
        // Returns before touching any view when the response carries no data, leaving the layout's
        // default texts in place.
        if (body.getData() == null) {
            return;
        }
        if (body.getData().getBookList() != null) {
            // The same cover URL feeds both the rounded cover and the faded copy shown in
            // shareIcon.
            ImageLoader.INSTANCE.loadRoundedCorners(body.getData().getBookList().getBookImg(), 25, binding.coverImage,5);
            ImageLoader.INSTANCE.loadRoundedFaded(20,body.getData().getBookList().getBookImg(), binding.shareIcon);
            binding.descText.setText(body.getData().getBookList().getBookName());
            binding.authorView.setText(body.getData().getBookList().getAuthorName());
            binding.sectionTwo.content.setText(body.getData().getBookList().getTags());
            // A status of 1 shows 连载中. Any other value shows 完结.
            binding.sectionOne.content.setText(body.getData().getBookList().getBookStatus() == 1 ? "连载中" : "完结");
            binding.sectionThree.content.setText(MiscUtils.formatCount(body.getData().getBookList().getWordSum()));
            binding.ratingText.setText(StringUtils2.newBuilder("更新至").append(body.getData().getBookList().getAstCid()).append("章").toString());
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
                // Hit counts containing 万 get their last character drawn at 0.6 of the text size.
                // For "12.5万", length 5, the span covers index 4 to 5, which is the 万 itself.
                // Other values are shown unstyled.
                if (body.getData().getBookList().getAllhit().contains("万")) {
                    String str = body.getData().getBookList().getAllhit();
                    SpannableString ss = new SpannableString(str);
                    try {
                        if((body.getData().getBookList().getAllhit().length() - 1)>=0){
                            ss.setSpan(sizeSpan, body.getData().getBookList().getAllhit().length() - 1, body.getData().getBookList().getAllhit().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }

                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    binding.chapterTitle.setText(ss);
                } else {
                    binding.chapterTitle.setText(body.getData().getBookList().getAllhit());
                }

            // The collect count gets the same shrinking of its last character and reuses the same
            // RelativeSizeSpan instance.
            if (body.getData().getBookList().getAllCollect().contains("万")) {
                String str = body.getData().getBookList().getAllCollect();
                SpannableString ss = new SpannableString(str);
                try {
                    if((body.getData().getBookList().getAllCollect().length() - 1)>=0) {
                        ss.setSpan(sizeSpan, body.getData().getBookList().getAllCollect().length() - 1, body.getData().getBookList().getAllCollect().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                binding.chapterCountText.setText(ss);
            } else {
                binding.chapterCountText.setText(body.getData().getBookList().getAllCollect());
            }
            binding.updateTimeText.setText(body.getData().getBookList().getScore());

            String desc = body.getData().getBookList().getDetail();
            if (desc != null) {
                // § characters are stripped from the description. A null description is passed
                // through unchanged.
                desc = desc.replace("§", "");
            }
            binding.descExpandableView.setText(desc);
            binding.tagsBinding.titleText.setText(body.getData().getBookList().getBookName());
        }

        // The three similar-book slots in layout order. Entry i of getLikeThisBook fills slot i.
        List<BookDetailSimilarItemBinding> itemBindingList = new ArrayList<BookDetailSimilarItemBinding>(Arrays.asList(binding.itemOne,binding.itemTwo,binding.itemThree));
        if (body.getData().getLikeThisBook()!=null){

            for (int i = 0; i < body.getData().getLikeThisBook().size(); i++) {
                ImageLoader.INSTANCE.loadRoundedFaded(20, body.getData().getLikeThisBook().get(i).getBookImg(), itemBindingList.get(i).icon);
                itemBindingList.get(i).countText.setText(body.getData().getLikeThisBook().get(i).getBookName());
                itemBindingList.get(i).titleText.setText(body.getData().getLikeThisBook().get(i).getDetail().replace("§",""));
                String bookStatus="";
                if (body.getData().getLikeThisBook().get(i).getBookStatus() == 1) {
                    bookStatus = "连载中";
                } else {
                    bookStatus = "完结";
                }

                StringBuffer stringBuffer = new StringBuffer(bookStatus);
                // The subtitle reads the status, " | " and the formatted word count, for example
                // 完结 followed by " | " and MiscUtils.formatCount's text.
                itemBindingList.get(i).subtitleText.setText(stringBuffer + " | " + MiscUtils.formatCount(body.getData().getLikeThisBook().get(i).getWordSum()));
                itemBindingList.get(i).priceText.setVisibility(View.VISIBLE);
                itemBindingList.get(i).priceText.setText(body.getData().getLikeThisBook().get(i).getTags());
                // Each listener receives its slot index i along with the activity.
                itemBindingList.get(i).getRoot().setOnClickListener(new LikeBookClickListener(this,i));
            }
        }



        if (body.getData().getNotice()!=null){
            binding.countText.setText(StringUtils2.newBuilder("版权信息：本书数字版权由")
                    .append(body.getData().getNotice().getBanQuan())
                    .append("提供并授权发行，如有疑问，请通过“我的-意见反馈”告知我们，或联系客服QQ：")
                    .append(body.getData().getNotice().getQQ()).toString());
        }

    }

}
