/*
 * Turns a book's chapters into page items and draws them into the previous, current and next
 * bitmaps that the BitmapProvider supplies. The position is a 1-based page index, mIndex, plus a
 * chapter number kept by the BookDataSource, which the code reads with getPageCount() and moves
 * with setCurrentIndex(). Each chapter's pages are built by PageLayout and cached in chapterPages
 * under that chapter number; currentChapterPages points at the current chapter's map. Work is
 * handed to a LoadHandler on a private HandlerThread as Message codes, and a missing chapter posts
 * a SafePageLoadTask to a main-thread Handler. At every draw, flipState (an AdShowRule) and the
 * AdGate choose between a plain page, a page with a banner overlay and a panel drawn by
 * MenuPainter, so pageNavigator, flipState and adGate must be set before flipping or drawing.
 */
package app.reader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.SparseArray;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;

import ad.config.AdConfigManager;
import ads.loader.AdShowRule;
import app.cache.callback.ProgressListener;
import app.cache.download.BookCache;
import app.cache.download.BookPreferences;
import app.ads.feed.view.NativeAdManager;
import app.reader.api.BitmapProvider;
import app.reader.api.BookDataSource;
import app.reader.api.ContentViewProvider;
import app.reader.api.GroupBinder;
import app.reader.api.GroupViewFactory;
import app.reader.api.ReaderCallback;
import app.reader.api.ScrollListener;
import app.reader.api.ViewProvider;
import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;
import app.reader.model.GroupItem;
import app.reader.model.ImageItem;
import app.reader.model.TextItem;
import app.reader.render.AdPainter;
import app.reader.render.ContentPageRenderer;
import app.reader.render.ErrorPageRenderer;
import app.reader.render.ExtendedPageRenderer;
import app.reader.render.LoadingPageRenderer;
import app.reader.render.MenuPainter;
import app.reader.render.TextPainter;
import app.util.UserUtils;

/**
 * Implements the loader's page callbacks, but registers a separate ReaderLoadListener (the
 * callback field) with the navigator rather than itself.
 */
public class PageFactory implements CachePageLoader.PageListener {
    /**
     * Of these constants, PAGE_STATE_1 and PAGE_STATE_2 are compared against mIndex as page
     * numbers 1 and 2, and PAGE_STATE_5 is sent to the worker as a message code.
     */
    public static final int PAGE_STATE_1 = 1;
    public static final int PAGE_STATE_2 = 2;
    public static final int PAGE_STATE_3 = 3;
    public static final int PAGE_STATE_4 = 4;
    public static final int PAGE_STATE_5 = 5;
    public static final int PAGE_STATE_6 = 6;
    public Paint textPaint;
    public BaseItem currentPage, nextPage, prePage;
    public Context mContext;
    /**
     * 1-based page number inside the current chapter. It ranges from 1 to
     * currentChapterPages.size() and is reset to 1 on every chapter change.
     */
    public int mIndex = 1;
    /**
     * Start page used by openBook in preview mode when the user's progress and the book's chapters
     * are both stored.
     */
    public int mFirstIndex=1;
    public boolean locked;
    public int chapterIndex = 1;
    public BookDataSource pageNavigator;
    /**
     * Page map of the chapter being read. The code treats page maps as keyed 1 through size(), so
     * get(1) is the first page and get(size()) the last.
     */
    public SparseArray<BaseItem> currentChapterPages = new SparseArray<>();
    /**
     * Cache of built page maps keyed by chapter number. It is cleared whenever layout inputs
     * change (text size, lock state), so stale pages are rebuilt on next access.
     */
    public SparseArray<SparseArray<BaseItem>> chapterPages = new SparseArray();
    public PageLayout pageBuilder;
    public BitmapProvider pageView;
    /**
     * Stays 100 on devices below API 21, where the capacity property is not read.
     */
    public int batteryPercent = 100;
    public  AdListener2 adListener;
    public  AdGate adGate;
    public  ReaderCallback flipHelper;
    public HandlerThread mThread;
    public ProgressListener readerTheme;
    public TextPainter pageRenderer;
    public ScrollListener pageSource;
    public ErrorPageRenderer currentRenderer;
    public LoadingPageRenderer fallbackRenderer;
    public MenuPainter backgroundRenderer;
    public AdPainter contentRenderer;
    public boolean preview;
    public AdShowRule flipState;
    public GroupViewFactory drawHelper;
    public ReaderConfig pageSettings;
    public GroupBinder pageLoadListener;
    public ContentViewProvider styleProvider;
    public NativeAdManager readerCallback;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this object.
     */
    public Handler mHander;
    public boolean loading;
    /**
     * Runs on mThread's Looper; all Message codes (1, 2, 3, 5) sent in this class go here.
     */
    public Handler workerHandler;
    /**
     * Its pending work is dropped by clearAll().
     */
    public Handler uiHandler;
    /**
     * Chapter that onChapterLoaded is reporting on. While it equals the current chapter, drawPage
     * draws an empty page with currentRenderer instead of fallbackRenderer; it is 0 the rest of
     * the time.
     */
    public int targetChapter=0;
    public boolean canLoad=true;
    public boolean paused;
    public ContentPageRenderer imageRenderer;
    public ExtendedPageRenderer textRenderer;
    public ViewProvider bitmapSource;
    /**
     * Registered with the navigator in setPageNavigator, so loader events reach this factory
     * through ReaderLoadListener.
     */
    public CachePageLoader.PageListener callback = new ReaderLoadListener(this);

    /**
     * Told whether the ad slot on a chapter's first or last page should be shown or hidden.
     */
    public  interface PageStateListener {
        void onLoading();
        void onHideAd();
        void onShowAd();
    }
    /**
     * Not null-checked in most paths that call it (notifyPageState, turnPage, computeTargetIndex),
     * so it must be set before flipping.
     */
    public PageStateListener stateListener;
    /**
     * Supplies ad readiness. Whenever flipState reports a limit and isAdReady() is true, flips are
     * held and a panel is drawn in place of the page.
     */
    public interface  AdGate{
        /**
         * The boolean result is ignored by the callers in this class.
         */
        boolean onNearLastPage();
        boolean isAdEnabled();

        boolean isAdReady();

        void onAdEnter();
    }
    public interface AdListener2 {
        void onAdDismiss();
        void onAdShow();
    }
    /**
     * Sets up the paint and config in init() before initHandlers(), so the worker thread only
     * starts once the fields it may read are in place.
     */
    public PageFactory(BitmapProvider pageView, Context mContext,boolean preview) {
        this.pageView = pageView;
        this.mContext = mContext;
        textPaint = new Paint();
        // Background type 3 takes its footer colour from ReadSettings; any other type uses the
        // fixed colour resource. Alpha 127 then makes the text about half transparent.
        if (ReadSettings.getInstance().getBgType() == 3) {
            textPaint.setColor(ReadSettings.getInstance().getFooterPaint().getColor());
        } else {
            textPaint.setColor(mContext.getResources().getColor(R.color.color_383428));
        }
        textPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_12));
        textPaint.setAlpha(127);
        this.preview=preview;
        init();
        initHandlers();
    }

    /**
     * Must run on a thread with a Looper, because new Handler() without arguments binds to the
     * current thread's Looper and throws otherwise.
     */
    private void initHandlers() {
        mHander = new Handler();
        mThread = new HandlerThread("pageFactory");
        mThread.start();
        // LoadHandler and UpdateHandler receive this factory, so both can call back into it from
        // their threads.
        workerHandler = new LoadHandler(this, mThread.getLooper());
        uiHandler=new UpdateHandler(this);
    }

    private void init() {
        pageSettings = ReaderConfig.INSTANCE;
        pageBuilder = new PageLayout();
        if (ReadSettings.getInstance().getBgType() == 3) {
            textPaint.setColor(ReadSettings.getInstance().getFooterPaint().getColor());
        } else {
            textPaint.setColor(mContext.getResources().getColor(R.color.color_383428));
        }
        textPaint.setTextSize(mContext.getResources().getDimension(R.dimen.dp_12));
        textPaint.setAlpha(127);
        // BATTERY_PROPERTY_CAPACITY gives the charge as a percent (0 to 100).
        BatteryManager batteryManager = (BatteryManager) mContext.getSystemService(Context.BATTERY_SERVICE);
        if (Build.VERSION.SDK_INT >= 21) {
            batteryPercent = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }
    }

    /**
     * Resets the navigator and then releases it; nothing is redrawn here.
     */
    public void onChapterError(int chapter) {
        pageNavigator.reset();
        pageNavigator.release();
    }

    @Override
    public void onPageMissing(final int chapter) {
        // Posted rather than run inline, so the load task runs on mHander's thread even when the
        // loader calls this from another thread.
        mHander.post(new SafePageLoadTask(this,chapter));
    }

    /**
     * After quit(), the worker Looper drops any later sendMessage calls to workerHandler, so a new
     * factory is needed to load again.
     */
    public void clearAll() {
        if (mThread != null) {
            mThread.quit();
            mThread = null;
        }
        // A null token removes every pending callback and message of the UI handler.
        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDataChanged() {
        redrawCurrentPage();
    }

    /**
     * Redraws only when the loaded chapter is the one being read. Example: the reader is in
     * chapter 5 and chapter 5 reports in; pages are built if absent, and if the chapter has no
     * content the current page is null, so drawPage paints it with currentRenderer because
     * targetChapter equals 5. For another chapter with no current data, the navigator is released
     * instead.
     */
    public void onChapterLoaded(int chapter) {
        this.targetChapter=chapter;
        pageNavigator.reset();
        if(pageNavigator.getPageCount()==targetChapter){
            if(chapterPages.get(pageNavigator.getPageCount())==null&&pageNavigator.getData()!=null){
                SparseArray<BaseItem> chapterPa = buildChapterPages((ChapterInfo) pageNavigator.getData());
                chapterPages.put(pageNavigator.getPageCount(), chapterPa);
            }
            if (chapterPages.get(pageNavigator.getPageCount()) != null) {
                currentPage = chapterPages.get(pageNavigator.getPageCount()).get(mIndex);
            } else {
                this.currentPage = null;
            }
            drawPage(pageView.getCurBitmap(), currentPage);
            if (null != pageView) {
                pageView.updateView();
            }
        }else if(pageNavigator.getData() == null){
            pageNavigator.release();
        }
        // Reset so later empty pages fall back to fallbackRenderer.
        targetChapter=0;
    }

    /**
     * Drops every cached chapter and rebuilds only the current one; the others are rebuilt lazily.
     * If the current chapter has no content, chapterPa is null and the cache stays empty.
     */
    public void reloadChapterPages() {
        pageSettings = ReaderConfig.INSTANCE;
        chapterPages.clear();
        SparseArray<BaseItem> chapterPa = buildChapterPages((ChapterInfo) pageNavigator.getData());
        if (chapterPa != null) {
            chapterPages.put(pageNavigator.getPageCount(), chapterPa);
            currentChapterPages = chapterPa;
            // Keeps the index in range when the new layout has fewer pages. Example: mIndex 12
            // with 9 pages now gives mIndex 9.
            if (mIndex > currentChapterPages.size()) {
                mIndex = currentChapterPages.size();
            }
            // Message 1 goes to the worker handler rather than drawing here.
            Message message = Message.obtain();
            message.what = 1;
            workerHandler.sendMessage(message);
        }
    }

    public void redrawCurrentPage() {
        drawPage(pageView.getCurBitmap(), currentPage);
        if (null != pageView) {
            pageView.updateView();
        }
    }

    public BookDataSource getChapterNavigator() {
        return pageNavigator;
    }

    public int getCurrentPageIndex() {
        return mIndex;
    }

    // Returns the page index a flip forward (true) or backward (false) would lead to.
    public int computeTargetIndex(boolean autoFlip) {
        // Starts from the current index, so every branch that leaves it alone returns mIndex
        // unchanged.
        int targetIndex = mIndex;
        if (autoFlip) {
            if (isReadable()&&(chapterPages.get(pageNavigator.getPageCount())!=null||flipState.isAtLimit())) {
                // At the limit with an ad ready, the index stays put: the flip shows the ad panel
                // instead of moving.
                if(flipState.isAtLimit()&&adGate.isAdReady()) {
                }else{
                    // On the last page (and not about to hit the limit) the index is not advanced.
                    // Only the next chapter's isLoaded flag is checked, to show or hide the ad
                    // slot.
                    if (targetIndex == currentChapterPages.size() && !flipState.isAboutToLimit()) {
                        if(pageNavigator.getPageData(pageNavigator.getPageCount() + 1)!=null) {
                            if(pageNavigator.getPageData(pageNavigator.getPageCount() + 1) instanceof ChapterInfo) {
                                ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount() + 1);
                                if (chapterInfo != null && chapterInfo.isLoaded()) {
                                    stateListener.onShowAd();
                                } else {
                                    stateListener.onHideAd();
                                }
                            }
                        }
                    } else {
                        // With no pages built for the current chapter, the result is 1, the first
                        // page of wherever the flip lands.
                        if (chapterPages.get(pageNavigator.getPageCount()) != null) {
                            targetIndex = this.mIndex + 1;
                        } else {
                            targetIndex = PAGE_STATE_1;
                        }
                    }
                }
            } else {
                // Same rule as above, used when the chapter is not readable or the limit checks
                // fail.
                if (targetIndex == currentChapterPages.size() && !flipState.isAboutToLimit()) {
                    if(pageNavigator.getPageData(pageNavigator.getPageCount() + 1)!=null) {
                        if(pageNavigator.getPageData(pageNavigator.getPageCount() + 1) instanceof ChapterInfo) {
                            ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount() + 1);
                            if (chapterInfo != null && chapterInfo.isLoaded()) {
                                stateListener.onShowAd();
                            } else {
                                stateListener.onHideAd();
                            }
                        }
                    }
                } else{
                    if (chapterPages.get(pageNavigator.getPageCount()) != null) {
                        targetIndex = this.mIndex + 1;
                    } else {
                        targetIndex = PAGE_STATE_1;
                    }
                }
            }
        } else {
            // Backward flips stay put when about to reach the limit with an ad ready. Otherwise an
            // index above 1 steps down, e.g. 3 gives 2.
            if (flipState.isAboutToLimit()&&adGate.isAdReady()){
            }else if(targetIndex!= PAGE_STATE_1) {
                targetIndex = this.mIndex - 1;
            }else if(targetIndex == PAGE_STATE_1){
                // On page 1 with the previous chapter's pages cached, the index is kept and only
                // the ad slot is updated from that chapter's isLoaded flag; with none cached the
                // result is 1.
                if(chapterPages.get(pageNavigator.getPageCount()-1)!=null) {
                    if (pageNavigator.getPageData(pageNavigator.getPageCount()-1) != null) {
                        if (pageNavigator.getPageData(pageNavigator.getPageCount()-1) instanceof ChapterInfo) {
                            ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount()-1);
                            if (chapterInfo != null && chapterInfo.isLoaded()) {
                                stateListener.onShowAd();
                            } else {
                                stateListener.onHideAd();
                            }
                        }
                    }

                }else{
                    targetIndex = PAGE_STATE_1;
                }
            }
        }
        return targetIndex;
    }

    public int getCurrentChapter() {
        return pageNavigator.getPageCount();
    }

    /**
     * Whether the book is read from the local cache; the flag is passed straight through as the
     * cache-enabled flag.
     */
    public void setCached(boolean cached) {
        this.paused = cached;
        if (pageNavigator instanceof CachedPageLoader) {
            ((CachedPageLoader) pageNavigator).setCacheEnabled(cached);
        }
    }

    /**
     * Returns null when the current chapter has no built pages, or when mIndex has no entry in its
     * map.
     */
    public BaseItem getCurrentPageData() {
        if (chapterPages == null || chapterPages.get(pageNavigator.getPageCount()) == null) {
            return null;
        }
        return chapterPages.get(pageNavigator.getPageCount()).get(mIndex);
    }

    /**
     * Moves mIndex and, at chapter edges, the navigator's chapter number. Outside preview it first
     * updates flipState and can return early, leaving the page and chapter unchanged and the
     * navigator not released.
     */
    public void turnPage(boolean autoFlipFlag) {
        if (autoFlipFlag) {
            if(!preview) {
                if (isReadable()) {
                    if (chapterPages.get(pageNavigator.getPageCount()) != null || flipState.isAtLimit()) {
                        // The current index is passed in before the limit is checked, so the rule
                        // counts this flip.
                        flipState.advance(mIndex);
                        if (flipState.isAtLimit() && adGate.isAdReady()) {
                            return;
                        }
                        // Sends worker message 5 on the flips whose shown count leaves remainder
                        // 2. Example: max 5 and shown 7 gives 7 % 5 = 2. getMaxCount() must not be
                        // 0, since % by zero throws ArithmeticException.
                        if (flipState.getShownCount() % flipState.getMaxCount() == 2) {
                            Message msg = Message.obtain();
                            msg.what = PAGE_STATE_5;
                            workerHandler.sendMessage(msg);
                        }
                    }
                    boolean atLimit = flipState.isAboutToLimit() ;
                    boolean b = adGate.isAdReady();
                    // About to reach the limit cancels the running flip helper; the later
                    // onStart() call still runs.
                    if(atLimit) {
                        flipHelper.onCancel();
                    }
                }
                flipState.advanceChapter();
                flipHelper.onStart();
                flipState.incrementClicks();

            }
            // On the last page the flip crosses into the next chapter at page 1. If that chapter
            // has no cached pages, currentChapterPages keeps the old map until a later update
            // replaces it.
            if (mIndex == currentChapterPages.size()) {
                mIndex = PAGE_STATE_1;
                pageNavigator.setCurrentIndex(pageNavigator.getPageCount() + 1);
                if (chapterPages.get(pageNavigator.getPageCount()) != null) {
                    currentChapterPages = chapterPages.get(pageNavigator.getPageCount());
                }
            } else if (chapterPages.get(pageNavigator.getPageCount()) == null) {
                pageNavigator.setCurrentIndex(pageNavigator.getPageCount() + 1);
                mIndex = 1;
            } else {
                mIndex++;
            }
            // Fires when three pages remain counting the current one. Example: 10 pages, so it
            // fires on page 8.
            if (currentChapterPages != null && mIndex == currentChapterPages.size() - 2) {
                if(adGate!=null) {
                    adGate.onNearLastPage();
                }
            }
        } else {
            if(!preview) {
                // These calls run before the early return below, so a held backward flip still
                // updates the counters and ends the helper.
                flipState.decrementShown();
                flipState.forceNextShow();
                if(flipHelper!=null) {
                    flipHelper.onEnd();
                }

                if (flipState.isAboutToLimit()&&adGate.isAdReady()){
                    return;
                }
            }
            // From page 1 the flip lands on the last page of the previous chapter if it is cached,
            // otherwise on its page 1.
            if (mIndex == PAGE_STATE_1) {
                pageNavigator.setCurrentIndex(pageNavigator.getPageCount() - 1);
                if (chapterPages.get(pageNavigator.getPageCount()) != null) {
                    currentChapterPages = chapterPages.get(pageNavigator.getPageCount());
                    mIndex = currentChapterPages.size();
                } else {
                    mIndex = 1;
                }

            } else {
                mIndex -= 1;
            }
            // A backward flip onto page 2 also triggers onNearLastPage.
            if (mIndex == PAGE_STATE_2) {
                if(adGate!=null) {
                    adGate.onNearLastPage();
                }
            }
        }
        if(!preview) {
            notifyPageState();
            // If the chapter now current has isLoaded set, the index is forced to 1 whatever the
            // flip computed, and the ad slot is shown.
            if (pageNavigator.getData() != null && pageNavigator.getData() instanceof ChapterInfo) {
                ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getData();
                if (chapterInfo != null && chapterInfo.isLoaded()) {
                    mIndex = 1;
                    stateListener.onShowAd();
                }
            }
        }
        // Released on every path that reaches here, including flips in preview mode.
        pageNavigator.release();
    }

    /**
     * Only the first and last page of a chapter update the ad slot. On a one-page chapter both
     * checks match, so the listener is called twice.
     */
    private void notifyPageState() {
        if(mIndex==1) {
            if (pageNavigator.getData() != null && pageNavigator.getData() instanceof ChapterInfo) {
                ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getData();
                if (chapterInfo != null && chapterInfo.isLoaded()) {
                    stateListener.onShowAd();
                }else{
                    stateListener.onHideAd();
                }
            }
        }
        if (currentChapterPages != null && currentChapterPages.size() == mIndex) {
            if (pageNavigator.getData() != null && pageNavigator.getData() instanceof ChapterInfo) {
                ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getData();
                if (chapterInfo != null && chapterInfo.isLoaded()) {
                    stateListener.onShowAd();
                }else{
                    stateListener.onHideAd();
                }
            }
        }
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public BaseItem getNextPageData() {
        return nextPage;
    }

    /**
     * true raises the text size and false lowers it. The whole cache is cleared so no chapter
     * keeps pages built before the change.
     */
    public void changeTextSize(boolean larger) {
        // Re-read before rebuilding so the new layout uses the current ReaderConfig instance.
        pageSettings = ReaderConfig.INSTANCE;
        chapterPages.clear();
        if (larger) {
            ReadSettings.getInstance().increaseTextSize();
        } else {
            ReadSettings.getInstance().decreaseTextSize();
        }

        // Unlike reloadChapterPages, this redraws at once with refreshPages() instead of messaging
        // the worker. With no content, nothing is redrawn and the cache stays empty.
        SparseArray<BaseItem> chapterPa = buildChapterPages((ChapterInfo) pageNavigator.getData());
        if (chapterPa != null) {
            chapterPages.put(pageNavigator.getPageCount(), chapterPa);
            currentChapterPages = chapterPa;
            if (mIndex > currentChapterPages.size()) {
                mIndex = currentChapterPages.size();
            }
            refreshPages();
        }
    }

    public BaseItem getPrePageData() {
        return prePage;
    }

    /**
     * Reports the flip rule's limit state; that is the only thing it checks.
     */
    public boolean isAutoMode() {
        return flipState.isAtLimit();
    }

    /**
     * Returns false without changes when already on the last chapter. Example: chapter 10 of 10
     * gives 11 > 10. Otherwise the shown count is reset and the reader lands on page 1 of the next
     * chapter.
     */
    public boolean nextChapter() {
        if(pageNavigator.getPageCount() + 1> pageNavigator.getCount()){
            return false;
        }
        flipState.resetShownCount();
        pageNavigator.setCurrentIndex(pageNavigator.getPageCount() + 1);
        ChapterInfo chapter = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount());
        mIndex = 1;
        // With no chapter data, currentChapterPages is left as it was, and refreshPages draws the
        // empty-page state.
        if (chapter != null) {
            if (chapterPages.get(pageNavigator.getPageCount()) == null) {
                SparseArray<BaseItem> chapterPa = buildChapterPages(chapter);
                chapterPages.put(pageNavigator.getPageCount(), chapterPa);
                currentChapterPages = chapterPa;
            } else {
                currentChapterPages = chapterPages.get(pageNavigator.getPageCount());
            }
            refreshPages();
        } else {
            refreshPages();
        }
        pageNavigator.release();
        return true;
    }

    /**
     * Recomputes nextPage first, then reports whether it is a GroupItem.
     */
    public boolean isNextPageAd() {
        updateNextPage();
        if (nextPage instanceof GroupItem) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does not recompute nextPage, so it reads whatever the last updateNextPage call (for example
     * in isNextPageAd or checkAndDraw) left.
     */
    public boolean isNextPageSpecial() {
        if (nextPage instanceof ImageItem) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Recomputes prePage first, then reports whether it is an ImageItem.
     */
    public boolean isPrePageSpecial() {
        updatePrePage();
        if (prePage instanceof ImageItem) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Records the start chapter and registers the book with the navigator, then sends worker
     * message 2 with the book name in obj and the chapter in arg1.
     */
    public void openBook(String bookName,int chapterIndex,int firstIndex){
        this.chapterIndex = chapterIndex;
        this.mFirstIndex=firstIndex;
        pageNavigator.putText(bookName,chapterIndex);
        pageNavigator.hasText(bookName,chapterIndex);
        boolean has = BookPreferences.containsUser(mContext,bookName,""+ UserUtils.getUserId(mContext));
        boolean read = BookCache.INSTANCE.hasChapters(bookName);
        // Only in preview mode, and only when the user has saved progress for this book and its
        // chapters are cached, does reading resume at mFirstIndex instead of the current mIndex.
        if(preview&&has&&read){
            mIndex=mFirstIndex;
        }
        Message message = Message.obtain();
        message.what = 2;
        message.obj=bookName;
        message.arg1 = chapterIndex;
        workerHandler.sendMessage(message);
    }

    /**
     * The current page is drawn first, because the previous and next draws below read state that
     * drawCurrent leaves (currentPage, currentChapterPages). updateView() then shows all three
     * bitmaps.
     */
    public void refreshPages() {
        drawCurrent();
        updatePrePageDraw();
        checkAndDraw();
        pageView.updateView();
    }

    /**
     * Refreshes currentPage first so the panel is built over the page actually being read. Without
     * a MenuPainter the bitmap is left untouched.
     */
    private void drawPreview(Bitmap pageBitmap) {
        updateCurrentPage();
        if (backgroundRenderer != null) {
            Canvas canvas = backgroundRenderer.createCanvas(currentPage, pageBitmap, mContext);
            backgroundRenderer.drawView(canvas, bitmapSource.getReadAdView(), mContext);
        }
    }

    /**
     * Only chapters the navigator holds no data for are requested.
     */
    public void loadChapterIfMissing() {
        if (pageNavigator.getPageData(pageNavigator.getPageCount()) == null) {
            onPageMissing(pageNavigator.getPageCount());
        }
    }

    /**
     * Returns false on chapter 1 (0 < 1); otherwise it mirrors nextChapter, going back one chapter
     * and starting at page 1.
     */
    public boolean prevChapter() {
        if(pageNavigator.getPageCount()-1< PAGE_STATE_1){
            return false;
        }
        flipState.resetShownCount();
        pageNavigator.setCurrentIndex(pageNavigator.getPageCount() - 1);
        ChapterInfo chapter = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount());
        mIndex = 1;
        if (chapter != null) {
            if (chapterPages.get(pageNavigator.getPageCount()) == null) {
                SparseArray<BaseItem> chapterPa = buildChapterPages(chapter);
                chapterPages.put(pageNavigator.getPageCount(), chapterPa);
                currentChapterPages = chapterPa;
            } else {
                currentChapterPages = chapterPages.get(pageNavigator.getPageCount());
            }
            refreshPages();
        } else {
            refreshPages();
        }
        pageNavigator.release();
        return true;
    }

    /**
     * Builds the current chapter's pages on demand. A null build result is stored as well, which
     * reads back as null, so the next call tries again.
     */
    public void updateCurrentPage() {
        if (pageNavigator.getData() != null) {
            if (chapterPages.get(pageNavigator.getPageCount()) == null) {
                SparseArray<BaseItem> chapterPa = buildChapterPages((ChapterInfo) pageNavigator.getData());
                chapterPages.put(pageNavigator.getPageCount(), chapterPa);
                currentChapterPages = chapterPa;
            } else {
                currentChapterPages = chapterPages.get(pageNavigator.getPageCount());
            }
        }
        // currentPage is null when nothing is built or mIndex is outside the map; drawPage then
        // draws an empty-page message.
        if (chapterPages.get(pageNavigator.getPageCount()) != null) {
            currentPage = chapterPages.get(pageNavigator.getPageCount()).get(mIndex);
        } else {
            this.currentPage = null;
        }
    }
    /**
     * Assumes currentChapterPages is not null, since size() is called on it first. On the last
     * page the next page is page 1 of the next chapter, whose pages are built and cached here if
     * absent.
     */
    public void updateNextPage() {
        if (mIndex == currentChapterPages.size()) {
            if (pageNavigator.getPageData(pageNavigator.getPageCount() + 1) != null) {
                if (chapterPages.get(pageNavigator.getPageCount() + 1) == null) {
                    ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount() + 1);
                    SparseArray<BaseItem> chapter = buildChapterPages(chapterInfo);
                    if(chapter!=null) {
                        chapterPages.put(pageNavigator.getPageCount() + 1, chapter);

                    }
                }
                SparseArray<BaseItem> nextChapter = chapterPages.get(pageNavigator.getPageCount() + 1);
                nextPage = nextChapter != null ? nextChapter.get(1) : null;
            } else {
                nextPage = null;
            }

        } else {
            // Inside a chapter the next page is mIndex + 1. A missing key yields null from
            // SparseArray.get.
            ChapterInfo data = (ChapterInfo) pageNavigator.getData();
            SparseArray<BaseItem> baseItemSparseArray = chapterPages.get(pageNavigator.getPageCount());
            if (data != null && baseItemSparseArray != null) {
                nextPage = chapterPages.get(pageNavigator.getPageCount()).get(mIndex + 1);
            } else if(pageNavigator.getData()==null&&mIndex==1){
                if (pageNavigator.getPageData(pageNavigator.getPageCount() + 1) != null) {
                    if (chapterPages.get(pageNavigator.getPageCount() + 1) == null) {
                        chapterPages.put(pageNavigator.getPageCount() + 1, buildChapterPages((ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount() + 1)));
                    }
                    SparseArray<BaseItem> nextChapter = chapterPages.get(pageNavigator.getPageCount() + 1);
                    nextPage = nextChapter != null ? nextChapter.get(1) : null;
                } else {
                    nextPage = null;
                }
            }else{
                nextPage = null;
            }
        }
    }

    /**
     * Mirror of updateNextPage. On page 1 the previous page is the last page of the previous
     * chapter, built and cached if absent.
     */
    public void updatePrePage() {
        if (mIndex == 1) {
            if (pageNavigator.getPageData(pageNavigator.getPageCount() - 1) != null) {
                if (chapterPages.get(pageNavigator.getPageCount() - 1) == null) {
                    ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount() - 1);
                    SparseArray<BaseItem> chapter = buildChapterPages(chapterInfo);
                    if(chapter!=null){
                        chapterPages.put(pageNavigator.getPageCount() - 1, chapter);
                    }
                }
                SparseArray<BaseItem> baseItemSparseArray = chapterPages.get(pageNavigator.getPageCount() - 1);
                prePage = baseItemSparseArray != null ? baseItemSparseArray.get(baseItemSparseArray.size()) : null;
                // Outside preview, a previous chapter with isLoaded set shows its first page
                // instead of its last.
                if(baseItemSparseArray != null&&!preview&&pageNavigator.getPageData(pageNavigator.getPageCount() - 1)!=null) {
                    ChapterInfo chapterInfo = (ChapterInfo) pageNavigator.getPageData(pageNavigator.getPageCount() - 1);
                    if (chapterInfo != null && chapterInfo.isLoaded()) {
                        prePage = baseItemSparseArray.get(1);
                    }
                }
            } else {
                prePage = null;
            }
        } else {
            if (pageNavigator.getData() != null && chapterPages.get(pageNavigator.getPageCount()) != null) {
                prePage = chapterPages.get(pageNavigator.getPageCount()).get(mIndex - 1);
            } else {
                prePage = null;
            }
        }
    }

    /**
     * False only on page 1 of chapter 1. Example: chapter 1, page 3 gives true; chapter 3, page 1
     * also gives true.
     */
    public boolean hasPrevious() {
        return mIndex > PAGE_STATE_1 || pageNavigator.getPageCount() != PAGE_STATE_1;
    }

    /**
     * Readable means the current chapter is at or past the rule's start chapter and the free-ad
     * state is not active.
     */
    private boolean isReadable() {
        boolean atOrAfterStart = flipState.isAtOrAfterStart(pageNavigator.getPageCount());
        boolean adActive = AdConfigManager.INSTANCE.isFreeAdActive(mContext);
        return atOrAfterStart && !adActive;
    }

    /**
     * Fills the next bitmap. Near the limit with an ad ready (outside preview) it holds the panel;
     * otherwise it holds the next page. The previous bitmap is redrawn here only when there is no
     * previous page, so it shows the empty-page message.
     */
    public void checkAndDraw() {
        boolean atLimit = flipState.isAboutToLimit() ;
        boolean adReady = adGate.isAdReady();

        if (atLimit&&adReady&&isReadable()&& !preview) {
            drawPreview(pageView.getNextBitmap());
        } else {
            updateNextPage();
            drawPage(pageView.getNextBitmap(), nextPage);
            updatePrePage();
            if (prePage == null) {
                drawPage(pageView.getPreBitmap(), prePage);
            }

        }
    }



    /**
     * On the last page showAdIfNeeded may lock and clear every cached chapter, so it runs before
     * the redraw, which then rebuilds pages with the locked layout.
     */
    public void onNextPageReady() {
        if (mIndex == currentChapterPages.size()) {
            showAdIfNeeded();
        }
        checkAndDraw();
    }

    public boolean isPrePageAd() {
        updatePrePage();
        if (prePage instanceof GroupItem) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Past the last chapter gives false, and any earlier chapter gives true. On the last chapter
     * it is true only when its pages are cached and mIndex is below their count. Example: 12
     * pages, mIndex 11 gives true; mIndex 12 gives false.
     */
    public boolean hasNextPage() {
        if (pageNavigator.getCount() < pageNavigator.getPageCount()) {
            return false;
        } else if (pageNavigator.getPageCount() == pageNavigator.getCount()) {
            if ((chapterPages.get(pageNavigator.getPageCount()) == null || mIndex < chapterPages.get(pageNavigator.getPageCount()).size()) && chapterPages.get(pageNavigator.getPageCount()) != null) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Fills the previous bitmap in one of three ways. Just past the limit it gets the panel. At
     * the limit it gets a copy of the current page, since the flip is held. Otherwise it gets the
     * previous page, and the next bitmap is cleared to the empty message when no next page exists.
     */
    public void updatePrePageDraw() {
        if (flipState.isJustPastLimit()&&adGate.isAdReady()&&isReadable()&& !preview) {
            drawPreview(pageView.getPreBitmap());
        } else {
            if (flipState.isAtLimit()&&adGate.isAdReady()&&isReadable()) {
                updateCurrentPage();
                drawPage(pageView.getPreBitmap(), currentPage);
            } else {
                updatePrePage();
                drawPage(pageView.getPreBitmap(), prePage);
                updateNextPage();
                if (nextPage == null) {
                    drawPage(pageView.getNextBitmap(), nextPage);
                }
            }
        }
    }

    /**
     * On a chapter's first page showAdIfNeeded may switch to the locked layout before the previous
     * page is recomputed and drawn.
     */
    public void prepareCurrentFlip() {
        if (mIndex == 1) {
            showAdIfNeeded();
        }
        updatePrePage();
        updatePrePageDraw();
    }


    /**
     * Jumps to page 1 of the chapter through worker message 2. Unlike openBook, obj is left unset.
     */
    public void skipToChapter(int chapter) {
        flipState.resetShownCount();
        mIndex = 1;
        pageNavigator.hasPage(chapter);
        Message message = Message.obtain();
        message.what = 2;
        message.arg1 = chapter;
        workerHandler.sendMessage(message);
    }

    /**
     * Only the locked state redraws, because only locked pages carry banner overlays that change.
     */
    public void refreshIfAutoFlip() {
        if (flipState.isLocked()) {
            drawCurrent();
            checkAndDraw();
        }
    }

    /**
     * Checks are independent, so more than one bitmap can be redrawn when several states hold at
     * once.
     */
    public void refreshByState() {
        if (flipState.isAtLimit()) {
            drawCurrent();
        }
        if (flipState.isAboutToLimit()) {
            checkAndDraw();
        }
        if (flipState.isJustPastLimit()) {
            updatePrePageDraw();
        }
    }

    public void drawCurrent() {
        // Checks adGate for null here, so this path tolerates a missing gate; the other draw paths
        // do not.
        if (flipState.isAtLimit()&&adGate!=null&&adGate.isAdReady()&&isReadable()&& !preview) {
            drawPreview(pageView.getCurBitmap());
        } else {
            // Afterwards the ad slot state is refreshed for a first or last page.
            updateCurrentPage();
            drawPage(pageView.getCurBitmap(), currentPage);
            notifyPageState();
        }

    }

    public void setPreview(boolean preview) {
        this.preview=preview;
    }

    public int getChapterCount() {
        return pageNavigator.getCount();
    }

    /**
     * Does nothing for a null bitmap. GroupItem and ImageItem pages go to their own drawers; other
     * pages take a banner overlay only when locked, at or past the rule's start chapter, and not
     * in preview.
     */
    public void drawPage(Bitmap pageBitmap, BaseItem pageItem) {
        if(pageBitmap==null){
            return;
        }
        if (pageItem != null) {
            if (pageItem instanceof GroupItem) {
                drawNormalPage(pageBitmap, pageItem);
                return;
            } else if (pageItem instanceof ImageItem) {
                drawAdPage(pageBitmap, (ImageItem) pageItem);
                return;
            }
            boolean isTargetContent = pageItem.getChapter() != null && pageItem.getChapter().getIndex() >= flipState.getStartIndex();

            if (flipState.isLocked() && isTargetContent&& !preview) {
                if (contentRenderer != null) {
                    Canvas canvas = contentRenderer.createCanvas(pageItem, pageBitmap , mContext);
                    // The bitmap's identity (==, not content) decides which of the three banner
                    // views is drawn. A bitmap other than the three gets a canvas but no overlay.
                    if (pageBitmap == pageView.getNextBitmap()) {
                        contentRenderer.drawOverlay(canvas, mContext, bitmapSource.getNextBannerView());
                    } else if (pageBitmap == pageView.getCurBitmap()) {
                        contentRenderer.drawOverlay(canvas, mContext, bitmapSource.getCurrentBannerView());
                    } else if (pageBitmap == pageView.getPreBitmap()) {
                        contentRenderer.drawOverlay(canvas, mContext, bitmapSource.getPreviousBannerView());
                    }
                }
            } else {
                if (pageRenderer != null) {
                    pageRenderer.createCanvas(pageItem, pageBitmap, mContext);
                }
            }
        } else {
            // A null page is drawn as a message: currentRenderer while onChapterLoaded is
            // reporting on this chapter, fallbackRenderer otherwise.
            if (pageNavigator.getPageCount() == targetChapter) {
                if(currentRenderer!=null) {
                    currentRenderer.drawMessage(pageBitmap, mContext);
                }
            } else {
                if(fallbackRenderer!=null) {
                    fallbackRenderer.drawMessage(pageBitmap, mContext);
                }
            }
        }
    }

    private void drawNormalPage(Bitmap pageBitmap, BaseItem pageItem) {
        GroupItem group = (GroupItem) pageItem;
        // The group is bound first, so the view factory below finds a view for it.
        if (pageLoadListener != null) {
            pageLoadListener.bindGroup(group);
        }
        // Same lock test as drawPage. Unlocked pages and chapters before the start index get a
        // null banner.
        boolean isTargetContent = pageItem.getChapter() != null && pageItem.getChapter().getIndex() >= flipState.getStartIndex();
        if (flipState.isLocked() && isTargetContent) {
            if (imageRenderer != null) {
                if (pageBitmap == pageView.getNextBitmap()) {
                    imageRenderer.render(pageBitmap, mContext, pageItem, drawHelper.getRecommendView(group), bitmapSource.getNextBannerView());
                } else if (pageBitmap == pageView.getCurBitmap()) {
                    imageRenderer.render(pageBitmap, mContext, pageItem, drawHelper.getRecommendView(group), bitmapSource.getCurrentBannerView());
                } else if (pageBitmap == pageView.getPreBitmap()) {
                    imageRenderer.render(pageBitmap, mContext, pageItem, drawHelper.getRecommendView(group), bitmapSource.getPreviousBannerView());
                }
            }
        } else {
            imageRenderer.render(pageBitmap, mContext, pageItem, drawHelper.getRecommendView(group), null);
        }
    }

    private void drawAdPage(Bitmap pageBitmap, ImageItem imagePage) {
        // Same bitmap-identity choice of banner as drawPage, passing the couplet view and
        // readerCallback to the renderer.
        boolean isTargetContent = imagePage.getChapter() != null && imagePage.getChapter().getIndex() >= flipState.getStartIndex();
        if (flipState.isLocked() && isTargetContent) {
            if (textRenderer != null) {
                if (pageBitmap == pageView.getNextBitmap()) {
                    textRenderer.render(pageBitmap, mContext, imagePage, styleProvider.getCoupletView(), bitmapSource.getNextBannerView(), readerCallback);
                } else if (pageBitmap == pageView.getCurBitmap()) {
                    textRenderer.render(pageBitmap, mContext, imagePage, styleProvider.getCoupletView(), bitmapSource.getCurrentBannerView(), readerCallback);
                } else if (pageBitmap == pageView.getPreBitmap()) {
                    textRenderer.render(pageBitmap, mContext, imagePage, styleProvider.getCoupletView(), bitmapSource.getPreviousBannerView(), readerCallback);
                }
            }
        } else {
            textRenderer.render(pageBitmap, mContext, imagePage, styleProvider.getCoupletView(), null, readerCallback);
        }
    }

    // Cuts the text to fit the given width and appends an ellipsis.
    private String ellipsize(String text, Paint paint, int maxWidth) {
        // Null or empty input returns an empty string; text that already fits is returned as is.
        if (text != null && !text.equals("")) {
            float measureText = paint.measureText(text);
            float width = maxWidth;
            if (measureText > width) {
                // Reserves room for the ellipsis. Example: maxWidth 100 and "..." measuring 12
                // gives limit 88; characters are appended until the width exceeds 88, then the
                // last one is dropped before "..." is added.
                int limit = (int) (width - paint.measureText("..."));
                StringBuilder builder = new StringBuilder();
                // On Java 8 and later, split("") yields one single-character string per char, with
                // no leading empty entry.
                String[] chars = text.split("");
                if (chars.length > 0) {
                    for (int i = 0; i <= chars.length; i++) {
                        builder.append(chars[i]);
                        if (paint.measureText(builder.toString()) > limit) {
                            break;
                        }
                    }
                    text = builder.subSequence(0, builder.length() - 1).toString() + "...";
                    return text;
                }
            }
            return text;
        }
        return "";
    }

    /**
     * Returns null for a null chapter or empty content, and callers must handle that. Locked
     * chapters at or past the start index get a dp_53 content offset, which is why caches are
     * cleared when the lock state changes.
     */
    public SparseArray<BaseItem> buildChapterPages(ChapterInfo chapterInfo) {
        SparseArray<BaseItem> chapterPa = null;
        if (chapterInfo != null && chapterInfo.getContent() != null && chapterInfo.getContent().length() > 0) {
            int contentOffset;
            if (flipState.isLocked() && chapterInfo.getIndex() >= flipState.getStartIndex()) {
                contentOffset = (int) mContext.getResources().getDimension(R.dimen.dp_53);
            } else {
                contentOffset = 0;
            }
            // An empty title falls back to the book name, and a non-positive page total to the
            // chapter count.
            if(chapterInfo.getTitle()==null||chapterInfo.getTitle().length()==0){
                if(pageNavigator.getBookName()!=null&&pageNavigator.getBookName().length()>0) {
                    chapterInfo.setTitle(pageNavigator.getBookName());
                }
            }
            if(chapterInfo.getTotalPages()<=0&&pageNavigator.getCount()>0){
                chapterInfo.setTotalPages(pageNavigator.getCount());
            }
            // With the in-page ad config displayed, not hidden, started by this chapter and the
            // free-ad state off (never in preview), the chapter goes through
            // splitChapterIntoPages. Every other case uses splitIntoSinglePages with no offset in
            // preview.
            if (!preview && AdConfigManager.INSTANCE.getInPageAdConfig() != null && AdConfigManager.INSTANCE.getInPageAdConfig().getIs_display()==1&&AdConfigManager.INSTANCE.getInPageAdConfig().getStart_chapter() <= chapterInfo.getIndex()
                    && !AdConfigManager.INSTANCE.isInPageAdHidden(mContext)&&!AdConfigManager.INSTANCE.isFreeAdActive(mContext)) {
                chapterPa = pageBuilder.splitChapterIntoPages(chapterInfo, pageSettings, mContext, contentOffset);
            } else {
                if(preview){
                    contentOffset=0;
                }
                chapterPa = pageBuilder.splitIntoSinglePages(chapterInfo, pageSettings, mContext, contentOffset);
                if (AdConfigManager.INSTANCE.getEndPageAdConfig() != null&&!preview) {
                    ADConfigResponseBody.InfoBean bean = AdConfigManager.INSTANCE.getEndPageAdConfig();
                    if (bean.getIs_display() == 1  && !AdConfigManager.INSTANCE.isEndPageAdHidden(mContext) &&!AdConfigManager.INSTANCE.isFreeAdActive(mContext) && bean.getStart_chapter() <= chapterInfo.getIndex()) {
                        // The last page is swapped for an ImageItem with the same children and
                        // type. It is positioned, the old entry is removed, and the new one is
                        // stored under the key getType() returns.
                        if(chapterPa.size()>0){
                            ImageItem imagePage = new ImageItem();
                            imagePage.setChapter(chapterInfo);
                            imagePage.replaceChildren(chapterPa.get(chapterPa.size()).getChildren());
                            imagePage.setType(chapterPa.get(chapterPa.size()).getType());
                            pageBuilder.positionAdPage(mContext, imagePage);
                            chapterPa.remove(chapterPa.size());
                            chapterPa.put(imagePage.getType(), imagePage);
                        }
                    }
                }
            }
        }
        return chapterPa;
    }

    public void setReaderCallback(NativeAdManager readerCallback) {
        this.readerCallback = readerCallback;
    }

    public void setPageRenderers(TextPainter pageRenderer, LoadingPageRenderer fallbackRenderer, ErrorPageRenderer currentRenderer) {
        this.pageRenderer = pageRenderer;
        this.fallbackRenderer = fallbackRenderer;
        this.currentRenderer = currentRenderer;
    }


    public void setBackgroundRenderers(MenuPainter backgroundRenderer, AdPainter contentRenderer, ContentPageRenderer imageRenderer, ExtendedPageRenderer textRenderer) {
        this.backgroundRenderer = backgroundRenderer;
        this.contentRenderer = contentRenderer;
        this.imageRenderer = imageRenderer;
        this.textRenderer = textRenderer;
    }

    public void setPageNavigator(BookDataSource pageNavigator) {
        this.pageNavigator = pageNavigator;
        this.pageNavigator.addListener(callback);
    }

    public void setProgressListener(ProgressListener readerTheme) {
        this.readerTheme = readerTheme;
    }

    public void setPageLoadListener(GroupBinder pageLoadListener) {
        this.pageLoadListener = pageLoadListener;
    }

    public void setFlipState(AdShowRule flipState) {
        this.flipState = flipState;
    }

    public void setFlipHelper(ReaderCallback flipHelper) {
        this.flipHelper = flipHelper;
    }

    public void setDrawHelper(GroupViewFactory drawHelper) {
        this.drawHelper = drawHelper;
    }

    public void setStyleProvider(ContentViewProvider styleProvider) {
        this.styleProvider = styleProvider;
    }

    public void setBitmapSource(ViewProvider bitmapSource) {
        this.bitmapSource = bitmapSource;
    }

    public void setAdGate(AdGate adCallback) {
        this.adGate = adCallback;
    }

    public void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }

    public void setPageSource(ScrollListener pageSource) {
        this.pageSource = pageSource;
    }

    /**
     * Hands a chapter's data to the worker as message 3, with the chapter number in arg1.
     */
    public void sendChapterData(int chapterIndex, ChapterInfo chapterInfo) {
        Message message = Message.obtain();
        message.what = 3;
        message.obj = chapterInfo;
        message.arg1 = chapterIndex;
        workerHandler.sendMessage(message);
    }
    /**
     * Unlocking changes the layout offset used by buildChapterPages, so the current chapter is
     * rebuilt right after.
     */
    public void disableAd() {
        flipState.setLocked(false);
        reloadCurrentChapter();
    }

    public void reloadCurrentChapter() {
        updateCurrentPage();
        String currentKey = "";
        // Remembers the key of the current page's first child so the same text can be found after
        // rebuilding. That child must be a TextItem, or the cast throws.
        if (currentPage != null && currentPage.getChildren() != null && currentPage.getChildren().size() > 0) {
            int i = currentPage.getChildren().size();
            TextItem textItem = (TextItem) currentPage.getChildren().get(0);
            if (textItem != null) {
                currentKey = textItem.getKey();
            }
        }
        chapterPages.clear();
        SparseArray<BaseItem> chapterPa = buildChapterPages((ChapterInfo) pageNavigator.getData());
        if (chapterPa != null) {
            chapterPages.put(pageNavigator.getPageCount(), chapterPa);
            currentChapterPages = chapterPa;
            if (mIndex > currentChapterPages.size()) {
                mIndex = currentChapterPages.size();
            }
            // Searches backward from the clamped index for the page holding the remembered text.
            // Example: mIndex 9 and the key now on page 7 gives mIndex 7. If the key is not found,
            // mIndex stays as clamped.
            int tempIndex = mIndex;
            if(currentKey!=null&&currentKey.length()>0){
                while (tempIndex>0){
                    BaseItem baseItem = currentChapterPages.get(tempIndex);
                    if (baseItem != null&&baseItem.getChildren()!=null) {
                        if(baseItem.hasChildWithId(currentKey)){
                            mIndex = tempIndex;
                            break;
                        }
                    }
                    tempIndex--;
                }
            }
            Message message = Message.obtain();
            message.what = 1;
            workerHandler.sendMessage(message);
        }
    }

    /**
     * Resets only the shown count; nothing is redrawn.
     */
    public void stopAutoFlip() {
        flipState.resetShownCount();
    }

    public void onCancel() {

    }

    /**
     * Locks only once, outside preview, with the free-ad state off and the lock config displayed
     * and not hidden. The cache is cleared because pages built before the lock lack the locked
     * content offset.
     */
    public void showAdIfNeeded() {
        if (!flipState.isLocked() && !preview && !AdConfigManager.INSTANCE.isFreeAdActive(mContext)
                && AdConfigManager.INSTANCE.getLockAdConfig() != null
                && AdConfigManager.INSTANCE.getLockAdConfig().getIs_display() == 1
                && !AdConfigManager.INSTANCE.isLockAdHidden(mContext)) {
            chapterPages.clear();
            flipState.setLocked(true);
        }
    }

    /**
     * With preview on, locked chapters are no longer shown as locked. Each locked chapter held
     * (the server sent its opening only) is dropped with its pages, so it is fetched whole when
     * reached; the current one is fetched now. The lock panel the current page may have shown is
     * hidden.
     */
    public void removeLockPages() {
        // Needs pageNavigator to be a CachePageLoader; any other source throws ClassCastException.
        SparseArray<ChapterInfo> chapters = ((CachePageLoader) pageNavigator).bookData.pages;
        // Walks from the end so removeAt does not shift entries not yet visited.
        for (int i = chapters.size() - 1; i >= 0; i--) {
            if (chapters.valueAt(i).isLoaded()) {
                chapterPages.remove(chapters.keyAt(i));
                chapters.removeAt(i);
            }
        }
        // Requests the current chapter again if it was among those removed.
        loadChapterIfMissing();
        if (stateListener != null) {
            stateListener.onHideAd();
        }
    }

    public void setPageStateListener(PageStateListener stateListener){
        this.stateListener=stateListener;
    }
}
