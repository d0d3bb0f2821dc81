/*
 * Backs the reading screen: it turns reading actions into network requests, tracks reading time,
 * saves reading progress locally and drives reward and banner ads. Each request method builds a
 * request body and sets it on a MutableLiveData. A switchMap pairs each of those with a fetcher,
 * so the matching data LiveData reloads whenever a new request is set. initAds must run with a
 * non-null context before any method that uses adHelper or adManager. setBookId must run before
 * requestChapter or the book-info requests, which read the bookId field. The ad counters and the
 * read-time flag are static, so every instance shares them.
 */
package com.garbevia.freebook.ui.main.bookView;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CatalogueRequest;
import com.garbevia.freebook.network.apiRequestBody.DownBookInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetChapterRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UnlockChapterRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.CatalogueResponse;
import com.garbevia.freebook.network.responsebody.ChapterResponseBody;
import com.garbevia.freebook.network.responsebody.DownBookInfoResponseBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.UnlockChapterResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import ad.config.AdConfigManager;
import ad.config.AdHolder;
import ad.config.AdLoader2;
import ad.config.GdtAds;
import app.store.entity.DownloadRecord;
import app.store.entity.DownloadTask;
import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.network.ApiRepository;
import app.network.result.Resource;
import app.reader.PageFactory;
import app.reader.model.ChapterInfo;
import app.reader.model.TextItem;
import app.reader.bookview.BookRecordUploadCallback;
import app.reader.bookview.BookRecordUploader;
import app.reader.bookview.BookRepository;
import app.reader.bookview.CatalogueFetcher;
import app.reader.bookview.ChapterFetcher;
import app.reader.bookview.DownBookInfoFetcher;
import app.reader.bookview.DownBookInfoMapper;
import app.reader.bookview.ReadAdCallback;
import app.reader.bookview.ReadAdRetryCallback;
import app.reader.bookview.ReadTimeUploadCallback;
import app.reader.bookview.ReadTipsFetcher;
import app.reader.bookview.RewardVideoListener;
import app.reader.bookview.RewardVideoRetryListener;
import app.reader.bookview.UnlockChapterFetcher;
import ads.loader.AdDispatcher;
import ads.loader.AdSlotCache;
import app.feed.ad.AdFeedManager;
import app.ads.feed.view.NativeAdManager;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.util.Md5Utils;
import app.util.MiscUtils;
import app.util.PrefsHelper;
import app.util.StringHasher;
import app.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class ReadViewViewModel extends BaseAndroidViewModel {

    public static final int BOOK_ONE = 1;
    public static final int BOOK_TWO = 2;
    public static final int BOOK_THREE = 3;
    public static final int BOOK_FOUR = 4;
    public static final int BOOK_FIVE = 5;
    public static final int BOOK_SIX = 6;
    public static final int BOOK_SEVEN = 7;
    public static final int BOOK_EIGHT = 8;
    public static final int BOOK_NINE = 9;
    public static final int BOOK_TEN = 10;
    public static final int BOOK_ELEVEN = 11;
    public static final int BOOK_TWELVE = 12;
    public static final int BOOK_THIRTEEN = 13;
    public static final int BOOK_FOURTEEN = 14;
    public static final int BOOK_FIFTEEN = 15;
    public static final int BOOK_SIXTEEN = 16;
    public static final int BOOK_SEVENTEEN = 17;
    public static final int BOOK_EIGHTEEN = 18;

    public static int adClickCount = 0;
    public static int adShowCount = 0;

    public TTRewardVideoAd ttRewardVideoAd;
    public RewardVideoAD gdtRewardVideoAd;

    /**
     * Static, so its value carries over between screens. Odd values make showSecondRewardAd pick
     * the primary id, and loadRewardAdAt adds one on every load, so the two ids take turns.
     */
    public static int readChapterCount = 1;

    /**
     * Static turn counter for showFirstRewardAd. It starts at 1, and loadRewardAdByCode adds one
     * on every load.
     */
    public static int rewardAdCount = 1;
    public Context mContext;

    public MutableLiveData<GetChapterRequestBody> chapterRequest = new MutableLiveData<>();
    public MutableLiveData<CatalogueRequest> catalogueRequest = new MutableLiveData<>();
    public LinkedList<Integer> pageHistory = new LinkedList<>();
    public boolean isLoadingBook = false;

    public String bookId = "";

    public TTRewardVideoAd ttRewardVideoAdCache;
    public RewardVideoAD gdtRewardVideoAdCache;

    public VideoStateListener videoStateListener;
    public VideoStateListener videoStateListenerB;

    public AdDispatcher adHelper;
    public AdLoader2 adManager;

    public boolean isAdShowing;
    public boolean isVip;

    public boolean pendingShow;
    public long lastResumeTime;
    public long lastPauseTime;

    /**
     * Week key taken by startReadTimer. recordReadTime computes its own week key when it runs, so
     * this stored value does not decide which week the time is credited to.
     */
    public String resumeTimerKey = "";


    public boolean isPaused = false;
    /**
     * Static, so once recordReadTime sets it, it stays true for every instance; nothing here sets
     * it back to false.
     */
    public static boolean hasRecordedReadTime = false; // 记录是否已累加阅读时间


    public MutableLiveData<List<TTFeedAd>> firstFeedAds = new MutableLiveData<>();

    public MutableLiveData<List<TTFeedAd>> secondFeedAds = new MutableLiveData<>();

    public MutableLiveData<List<TTFeedAd>> thirdFeedAds = new MutableLiveData<>();

    public MutableLiveData<BookRecordUploadRequestBody> bookRecordRequest = new MutableLiveData<>();

    public MutableLiveData<ReadRWTipsRequestBody> readRWTipsRequest = new MutableLiveData<>();
    public MutableLiveData<UnlockChapterRequestBody> unlockChapterRequest = new MutableLiveData<>();
    public MutableLiveData<DownBookInfoRequestBody> downBookInfoRequest = new MutableLiveData<>();
    public MutableLiveData<DownBookInfoRequestBody> downBookInfoRequestB = new MutableLiveData<>();


    public BookRepository bookRepository = new BookRepository();
    /**
     * With switchMap, each new value set on a request LiveData makes the fetcher start a fresh
     * load. The data LiveData then follows only the newest load, so a slower response to an older
     * request is not delivered. Loads run only while the data LiveData has an active observer.
     */
    public LiveData<Resource<VolcanonovleResponseBody<ChapterResponseBody>>> chapterData = Transformations.switchMap(chapterRequest, new ChapterFetcher(this));
    public LiveData<Resource<VolcanonovleResponseBody<CatalogueResponse>>> catalogueData = Transformations.switchMap(catalogueRequest, new CatalogueFetcher(this));
    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> bookRecordData = Transformations.switchMap(bookRecordRequest, new BookRecordUploader(this));
    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> readRWTipsData = Transformations.switchMap(readRWTipsRequest, new ReadTipsFetcher(this));
    public LiveData<Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>>> unlockChapterData = Transformations.switchMap(unlockChapterRequest, new UnlockChapterFetcher(this));
    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> downBookInfoData = Transformations.switchMap(downBookInfoRequest, new DownBookInfoFetcher(this));
    /**
     * Uses the same request type as downBookInfoData, but with its own request LiveData and
     * mapper, so the two flows are triggered and observed separately.
     */
    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> downBookInfoDataB = Transformations.switchMap(downBookInfoRequestB, new DownBookInfoMapper(this));

    /**
     * Sends the bookId field, not the book_id argument, so setBookId must already hold the right
     * book.
     */
    public void requestDownBookInfo(String book_id, Context context) {
        DownBookInfoRequestBody requestBody = new DownBookInfoRequestBody(context);

        requestBody.setBookid(bookId);
        downBookInfoRequest.setValue(requestBody);
    }

    public void requestDownBookInfoB(String book_id, Context context) {
        DownBookInfoRequestBody requestBody = new DownBookInfoRequestBody(context);

        requestBody.setBookid(bookId);
        downBookInfoRequestB.setValue(requestBody);
    }


    /**
     * Signs the unlock request by joining a fixed prefix, the request body's user id, the book id,
     * the chapter id and a fixed suffix in that order, then hashing the result to MD5 hex.
     * Changing the order or any part changes the signature the request carries.
     */
    public void unlockChapter(long book_id, int chapterid, Context context) {
        UnlockChapterRequestBody requestbody = new UnlockChapterRequestBody(context);
        requestbody.setBookid(book_id);
        requestbody.setChapter_id(chapterid);

        StringBuilder stringBuilder = new StringBuilder();
        String sign = (stringBuilder.append("huo").append(requestbody.getUserid()).append(book_id).append(chapterid).append("book")).toString();

        String signHex = Md5Utils.md5Hex(sign);
        requestbody.setSign(signHex);
        unlockChapterRequest.setValue(requestbody);
    }

    public void requestReadRWTips(Context context) {
        ReadRWTipsRequestBody requestBody = new ReadRWTipsRequestBody(context);
        if (!MiscUtils.isLoggedIn(context)) {
            requestBody.setIs_tourist(1);
        } else {
            requestBody.setIs_tourist(0);
        }
        readRWTipsRequest.setValue(requestBody);
    }

    public ReadViewViewModel(@NonNull Application application) {
        super(application);


    }

    /**
     * A null request is ignored, so this method never hands the catalogue fetcher a null value and
     * catalogueData keeps its last result.
     */
    public void setCatalogueRequest(CatalogueRequest catalogueRequest) {
        if (catalogueRequest != null) {
            this.catalogueRequest.setValue(catalogueRequest);
        }
    }


    /**
     * With a null context nothing is built, which leaves adHelper and adManager null, and every
     * later call through them then throws a NullPointerException.
     */
    public void initAds(Context context, AdSlotCache adSlotCache, AdFeedManager adFeedManager, NativeAdManager nativeAdManager, app.ads.nativead.view.NativeAdManager inlineAdManager, AdHolder mAdHolder) {
        mContext = context;
        if (mContext != null) {
            adHelper = new AdDispatcher(mContext, adSlotCache, adFeedManager, nativeAdManager, inlineAdManager, mAdHolder);
            adManager = new AdLoader2(mContext);
        }
    }

    public void loadAD() {
        adHelper.loadAD();
    }

    /**
     * Drops the context reference, then asks both ad helpers to release what they hold. It needs
     * initAds to have built them first.
     */
    public void clearAll() {
        mContext = null;
        adHelper.clearAll();
        adManager.clearAll();

    }

    public void pauseAds() {
        adHelper.requestTtRefresh();
    }

    public void resumeAds() {
        adHelper.requestBookFourteen();
    }

    /**
     * Picks the ad source from slot 19's default ad setting, with "jrtt" choosing one branch and
     * any other value the other. When slot 19 has no config, no ad is loaded at all.
     */
    public void showReadAd(Context context) {
        if (context == null) return;
        if (AdConfigManager.INSTANCE.getSlot19() != null) {
            if (AdConfigManager.INSTANCE.getSlot19().getDefult_ad().equals("jrtt")) {
                showSecondRewardAd(context);          // 今日头条
            } else {
                showFirstRewardAd(context); // 优量汇

            }
        }

    }

    // Alternates between two ad codes on each call
    public void showSecondRewardAd(Context context) {
        // The counter starts at 1, so the first call uses the primary id. loadRewardAdAt then
        // raises it to 2, and the next call uses the secondary id.
        if (readChapterCount % 2 == 1) {
            loadRewardAdAt(context, AdConfigManager.primarySplashId);
        } else {
            loadRewardAdAt(context, AdConfigManager.secondarySplashId);
        }
    }

    // Alternates between two ad codes on each call
    public void showFirstRewardAd(Context context) {
        // The first call uses the secondary company id. loadRewardAdByCode then raises the
        // counter, so calls go secondary, tertiary, secondary, and so on.
        if (rewardAdCount % 2 == 1) {
            loadRewardAdByCode(context, AdConfigManager.secondarySplashCompanyId);
        } else {
            loadRewardAdByCode(context, AdConfigManager.tertiarySplashCompanyId);
        }
    }

    /**
     * A user with no id, or with the id "-1", is sent under the fixed fallback id, so all such
     * users share one identity in the reward request.
     */
    public void loadTtFeedAd(Context context) {
        if (context == null) return;
        String userId = "";
        if (!UserUtils.getUserId(context).equals("") && !UserUtils.getUserId(context).equals("-1")) {
            userId += UserUtils.getUserId(context);
        } else {
            userId = "user123";
        }

        adManager.loadRewardVideoAd2(AdConfigManager.adUnitIdSlot4, userId, new ReadAdCallback(this, context));
    }

    /**
     * The loaded ad is kept in gdtRewardVideoAd, which is a different field from the cache field
     * that loadRewardAdByCode fills.
     */
    public void loadRewardVideo(Context context) {
        if (context == null) return;
        gdtRewardVideoAd = GdtAds.loadRewardVideo(context, "YOUR_AD_ID", new RewardVideoListener(this));
    }

    public void loadRewardAdByCode(Context context, String code) {
        if (context == null) return;
        // The counter moves before the load starts, so the next choice in showFirstRewardAd flips
        // even when this load later fails.
        rewardAdCount++;
        gdtRewardVideoAdCache = GdtAds.loadRewardVideo(context, code, new RewardVideoRetryListener(this, context));
    }

    public void loadRewardAdAt(Context context, String code) {
        if (context == null) return;
        String userId = "";
        if (!UserUtils.getUserId(context).equals("") && !UserUtils.getUserId(context).equals("-1")) {
            userId += UserUtils.getUserId(context);
        } else {
            userId = "user123";
        }

        // Raised before the load and whatever its outcome, which keeps the turn-taking in
        // showSecondRewardAd going.
        readChapterCount++;
        adManager.loadRewardVideoAd2(code, userId, new ReadAdRetryCallback(this, context));
    }

    public void destroyAds() {
        adHelper.requestBookThirteen();
    }

    public void showBannerAd() {
        adHelper.requestBookSeven();
    }

    public void hideBannerAd() {
        adHelper.requestBookSix();
    }

    public void setVideoStateListener(VideoStateListener listener) {
        this.videoStateListener = listener;
    }

    public void setVideoStateListenerB(VideoStateListener listener) {
        this.videoStateListenerB = listener;
    }


    /**
     * Call this when reading resumes; recordReadTime measures the session from this timestamp.
     */
    public void startReadTimer() {
        lastResumeTime = System.currentTimeMillis();
        resumeTimerKey = ReadPrefsHelper.getWeekKey();

    }

    public void resetPausedFlag() {
        isPaused = false;
    }

    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
    }

    /**
     * Adds the time since startReadTimer to this week's running total in the "help" preferences,
     * then broadcasts eventCode10. For example, resuming at 10000 ms and pausing at 70000 ms adds
     * 60000 to the stored total. A span of zero or less adds nothing and leaves
     * hasRecordedReadTime unchanged.
     */
    public void recordReadTime(Context context) {
        lastPauseTime = System.currentTimeMillis();

        String weekKey = ReadPrefsHelper.getWeekKey();
        long sessionDuration = lastPauseTime - lastResumeTime;
        if (sessionDuration > 0) {
            hasRecordedReadTime = true;
            long accumulated = ReadPrefsHelper.getInstance(context, "help")
                    .getSharedPreferences()
                    .getLong(weekKey, 0);
            accumulated += sessionDuration;
            ReadPrefsHelper.getInstance(context, "help")
                    .getEditor()
                    .putLong(weekKey, accumulated)
                    .apply();
            ListenerRegistry.dispatchEvent(EventCodes.eventCode10, null);

        }
    }

    /**
     * Uploads the read time stored for this user in the "readtime" preferences, and only when it
     * is positive. The request also carries a uniqueness string, a signature from StringHasher
     * over the user id, the time and that string, and the local date-time in the device's default
     * time zone.
     */
    public void uploadReadTime(Context context) {


        int time = ReadPrefsHelper.getInstance(context, "readtime").getInt(ReadPrefsHelper.buildUserKey(context));

        if (time > 0) {
            // Whole seconds since the epoch as text; for example, 1234567 ms becomes "1234".
            String stringHasher = "" + System.currentTimeMillis() / 1000L;

            ReadBookTimeRequestBody requestBody = new ReadBookTimeRequestBody(context);
            requestBody.setRead_time(time);
            requestBody.setUniquenessTime(stringHasher);
            requestBody.setUserid("" + UserUtils.getUserId(context));

            String str = StringHasher.formatHash(context, requestBody.getUserid(), time, stringHasher);
            requestBody.setSign(str);
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String strM = simpleDateFormat.format(date);
            requestBody.setRead_time_date(strM);
            ApiRepository.INSTANCE.updateReadTime(requestBody, new ReadTimeUploadCallback(this));
        }
    }

    /**
     * Asks for page size -1, where requestCataloguePage asks for 1000. Both write the same
     * catalogueRequest, so whichever runs last replaces the other's pending result in
     * catalogueData.
     */
    public void requestCatalogue(String book_id, Context context) {
        CatalogueRequest requestBody = new CatalogueRequest(context);
        requestBody.setUserid("" + UserUtils.getUserId(context));
        requestBody.setPage_size(-1);
        requestBody.setBookid(book_id);
        catalogueRequest.setValue(requestBody);
    }

    /**
     * Only chapterId and the bookId field go into the request, so setBookId must run first.
     */
    public void requestChapter(int chapterId, boolean showLoading, Context context) {

        GetChapterRequestBody requestBody = new GetChapterRequestBody(context);
        requestBody.setBookid(bookId);
        requestBody.setChapter_id("" + chapterId);
        chapterRequest.setValue(requestBody);
    }

    public void requestCataloguePage(String book_id, Context context, int pageIndex) {
        CatalogueRequest requestBody = new CatalogueRequest(context);
        requestBody.setUserid("" + UserUtils.getUserId(context));
        requestBody.setPage_size(1000);
        requestBody.setPage_index(pageIndex);
        requestBody.setBookid(book_id);
        catalogueRequest.setValue(requestBody);
    }

    /**
     * Uploads a one-entry record list as a JSON array string, for example
     * [{"bookid":"7","my_lastcid":3,"status":1,"char_index":1}], with status and char_index always
     * 1. The response goes to BookRecordUploadCallback directly, not through bookRecordRequest, so
     * bookRecordData never sees this upload.
     */
    public void uploadBookRecord(Context context, String book_id, int my_lastcid) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bookid", book_id);
        jsonObject.addProperty("my_lastcid", my_lastcid);
        jsonObject.addProperty("status", 1);
        jsonObject.addProperty("char_index", 1);
        jsonArray.add(jsonObject);


        BookRecordUploadRequestBody requestBody = new BookRecordUploadRequestBody(context);
        requestBody.setDatas(jsonArray.toString());

        ApiRepository.INSTANCE.uploadBookRecord(requestBody, new BookRecordUploadCallback(this));
    }

    public void saveChapter(DownloadTask record) {
        bookRepository.saveBook(record);
    }

    public MutableLiveData<List<TTFeedAd>> getFirstFeedAds() {
        return firstFeedAds;
    }

    public MutableLiveData<List<TTFeedAd>> getSecondFeedAds() {
        return secondFeedAds;
    }

    public MutableLiveData<List<TTFeedAd>> getThirdFeedAds() {
        return thirdFeedAds;
    }

    public LiveData<Resource<VolcanonovleResponseBody<CatalogueResponse>>> getCatalogueData() {
        return catalogueData;
    }


    public LiveData<Resource<VolcanonovleResponseBody<ChapterResponseBody>>> getChapterData() {
        return chapterData;
    }

    public List<DownloadTask> getBookList() {
        List<DownloadTask> list = bookRepository.getAllBooks();
        return list;
    }

    public void saveBookInfo(DownloadRecord record) {
        if (bookRepository.getCachedChapter(record.getId()) == null) {
            bookRepository.saveChapter(record);
        } else {
            bookRepository.deleteChapter(record);
        }
    }

    public DownloadRecord getBookInfo(String bookid) {

        return bookRepository.getCachedChapter(bookid);
    }

    public DownloadTask getBookRecord(String bookId) {
        DownloadTask downloadTask = bookRepository.getBookById(bookId);
        return downloadTask;
    }


    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> getReadRWTipsData() {

        return readRWTipsData;
    }

    public void setVip(boolean vip) {
        this.isVip = vip;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }


    public LiveData<Resource<VolcanonovleResponseBody<BookRecordUploadResponse>>> getBookRecordData() {
        return bookRecordData;
    }


    public LiveData<Resource<VolcanonovleResponseBody<UnlockChapterResponseBody>>> getUnlockChapterData() {
        return unlockChapterData;

    }

    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> getDownBookInfoData() {
        return downBookInfoData;
    }

    public LiveData<Resource<VolcanonovleResponseBody<DownBookInfoResponseBody>>> getDownBookInfoDataB() {

        return downBookInfoDataB;
    }


    public LiveData<GetChapterRequestBody> getChapterRequestData() {
        return chapterRequest;
    }

    public LiveData<CatalogueRequest> getCatalogueRequestData() {
        return catalogueRequest;
    }

    /**
     * Stores the current chapter and page in a DownloadRecord's generic fields. url holds the
     * chapter title, priority the total pages, downloadedBytes the chapter index, mimeType the
     * label and totalBytes the current page index. filePath holds the first text item's key, or
     * the chapter content when the page has no children. Code that reads these records back must
     * use the same mapping.
     */
    public void handleBookInfo(PageFactory pageFactory, Context context) {

        if (pageFactory.getChapterNavigator().getData() != null) {

            ChapterInfo info = (ChapterInfo) pageFactory.getChapterNavigator().getData();


            if (info.getBookId() != null && !info.equals("")) {

                DownloadRecord downloadRecord = bookRepository.getCachedChapter(info.getBookId());
                if (downloadRecord == null)
                    downloadRecord = new DownloadRecord();
                downloadRecord.setUrl(info.getTitle());
                downloadRecord.setPriority(info.getTotalPages());
                downloadRecord.setDownloadedBytes(info.getIndex());
                downloadRecord.setMimeType(info.getLabel());
                downloadRecord.setId(info.getBookId());
                downloadRecord.setTotalBytes(pageFactory.getCurrentPageIndex());
                if (pageFactory.getCurrentPageData() != null && pageFactory.getCurrentPageData().getChildren() != null && pageFactory.getCurrentPageData().getChildren().size() > 0) {
                    // Assumes the first child is a TextItem. When its key is null, filePath keeps
                    // whatever the cached record already had.
                    TextItem item = (TextItem) pageFactory.getCurrentPageData().getChildren().get(0);
                    if (item.getKey() != null) downloadRecord.setFilePath(item.getKey());
                } else {
                    downloadRecord.setFilePath(info.getContent());
                }

                saveBookInfo(downloadRecord);
            }
        }
    }


    /**
     * Runs handleBookInfo first. Only when a DownloadTask for the book is already stored does it
     * update that task's position and progress, save it, broadcast eventCode2 with the task and
     * add its id to the update list.
     */
    public void handleReadRecord(PageFactory pageFactory, Context context) {

        if (pageFactory.getChapterNavigator().getData() != null) {
            handleBookInfo(pageFactory, context);
            ChapterInfo info = (ChapterInfo) pageFactory.getChapterNavigator().getData();

            DownloadTask downloadTask = getBookRecord(info.getBookId());
            if (downloadTask != null) {
                downloadTask.setThreadCount(info.getIndex());
                downloadTask.setStartPage(pageFactory.getCurrentPageIndex());
                downloadTask.setFileName(info.getContent());
                downloadTask.setEndPage(info.getTotalPages());
                downloadTask.setLastModified(System.currentTimeMillis());
                // Progress is the chapter index over the total pages; for example, index 3 of 12
                // gives 0.25. Float division by a total of zero yields Infinity or NaN and does
                // not throw.
                downloadTask.setProgress(info.getIndex() * 1.0f / info.getTotalPages() * 1.0f);
                // Replaces the content set above with the first text item's key when the page has
                // one.
                if (pageFactory.getCurrentPageData() != null && pageFactory.getCurrentPageData().getChildren() != null && pageFactory.getCurrentPageData().getChildren().size() > 0) {

                    TextItem item = (TextItem) pageFactory.getCurrentPageData().getChildren().get(0);
                    if (item.getKey() != null) downloadTask.setFileName(item.getKey());
                } else {
                    downloadTask.setFileName(info.getContent());
                }

                saveChapter(downloadTask);
                ListenerRegistry.dispatchEvent(EventCodes.eventCode2, downloadTask);
                saveUpdateId(downloadTask,context);
            }
        }
    }

    // Appends the book id to the "_"-separated id list unless already present
    private void  saveUpdateId(DownloadTask downloadTask, Context context){
        String update_id_save = PrefsHelper.getInstance(context, "userLogin").getString("update_id_save");
        // An empty stored list takes the id alone, with no leading separator.
        if (update_id_save.equals("")){

            PrefsHelper.getInstance(context, "userLogin").putString("update_id_save",downloadTask.getId());

        }else {
            // Tokens must match exactly after splitting. For example, with the list "12_34", the
            // id 3 is not found and the list becomes "12_34_3", while the id 34 leaves it
            // unchanged.
            String[] update_id_split = update_id_save.split("_");
            Boolean isContainsId=false;
            for (String s : update_id_split) {
                if (s.equals(downloadTask.getId())){
                    isContainsId=true;
                    break;
                }
            }
            if (!isContainsId){
                PrefsHelper.getInstance(context, "userLogin").putString("update_id_save",update_id_save+"_"+downloadTask.getId());
            }
        }
    }

    public interface NativeAdCallback {
        void onLoaded(List<NativeUnifiedADData> feeds);

        void onError(AdError adError);
    }

    /**
     * Held in videoStateListener or videoStateListenerB through their setters; the two slots are
     * independent.
     */
    public interface VideoStateListener {
        void onRewardEarned();

        void onAdClosed();
    }

    public interface FeedAdCallback {
        void onLoaded(List<TTFeedAd> ttFeedAds);

        void onError(int code, String message);
    }

}
