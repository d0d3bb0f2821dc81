/*
 * Backs a bookshelf screen by pairing request LiveData with result LiveData: each request* or
 * upload* method posts a request body, and a switchMap in the constructor turns it into a network
 * result through a helper function object built with this view model. Shelf contents flow two
 * ways: loadCacheData publishes locally stored DownloadTask rows as BookItems, then setAllData
 * merges the server list into them and syncLocalBooks writes that list back to local storage. The
 * class also loads feed, native and rewarded-video ads, and it reports weekly reading time read
 * from the "help" preferences. Screen-side hooks (RewardCallback, LoadingView) and the ad objects
 * are kept in public fields, and static accessors let the helper classes read and write them.
 */
package com.garbevia.freebook.ui.main.jalrafen;

import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.ArrayMap;
import android.util.Log;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.JalrafenGoldCountDownRequestBody;
import com.garbevia.freebook.network.apiRequestBody.JalrafenRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.JalrafenGoldTimeResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import ad.config.AdConfigManager;
import app.network.result.Resource;
import app.startup.AdManager;
import app.store.entity.DownloadTask;
import app.book.rack.BookItemComparator;
import app.book.rack.JalrafenAdapter;
import app.book.rack.JalrafenFeedAdListener;
import app.book.rack.JalrafenFetchFunction;
import app.book.rack.JalrafenNativeAdListener;
import app.book.rack.JalrafenRepository;
import app.book.rack.JalrafenRewardVideoListener;
import app.book.rack.JalrafenUpdateFunction;
import app.book.rack.JalrafenUpdateObserver;
import app.book.rack.JalrafenUpdateTransform;
import app.book.rack.GdtRewardVideoListener;
import app.book.rack.GetReadBookTimeMapper;
import app.book.rack.GoldCountDownFunction;
import app.book.rack.ReadBookTimeMapper;
import app.book.rack.ReadBookTimeMapperAlt;
import app.reader.bookview.BookRepository;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import app.util.UserUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The ad-loading and request methods build their requests here and return right away; the listener
 * and switchMap function classes receive this instance and deliver results later through its
 * fields and LiveData.
 */
public class JalrafenViewModel extends BaseAndroidViewModel {
    public final String TAG = "JalrafenViewModelTAG";
    /**
     * Local store for shelf rows; every read, insert, save and removal of shelf DownloadTask rows
     * in this class goes through it, except the full read in syncLocalBooks.
     */
    public JalrafenRepository bookDao;
    /**
     * Used only by syncLocalBooks to read the current local rows.
     */
    public BookRepository bookRepository;
    //数据请求
    public MutableLiveData<JalrafenRequestBody> jalrafenRequest;
    //最终获取到的请求数据
    public LiveData<Resource<VolcanonovleResponseBody<JalrafenResponseBody>>> jalrafenResult;

    /**
     * Each new value replaces the previous update request; switchMap drops the earlier source, so
     * only the latest request's result reaches updateResult.
     */
    public MutableLiveData<JalrafenUpdateRequest> updateRequest;//更新请求

    /**
     * Filled by uploadUpdateIds from ids kept in preferences; its result arrives on
     * bookUpdateResult.
     */
    public MutableLiveData<JalrafenUpdateRequest> updateIdsRequest;//上传本地保存的更新书籍ids至服务器

    public LiveData<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> updateResult;//更新操作结果

    public MutableLiveData<ReadBookTimeRequestBody> readTimeRequest;//上传阅读时长
    public MutableLiveData<ReadBookTimeRequestBody> lastReadTimeRequest;//上传上一次的阅读时长
    public MutableLiveData<GetReadBookTimeRequestBody> getReadTimeRequest;//获取阅读时长
    public MutableLiveData<JalrafenGoldCountDownRequestBody> goldCountDownRequest;//金币倒计时请求

    public LiveData<Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> goldTimeResult;//金币倒计时结果
    //书架展示的书籍信息
    public MediatorLiveData<List<JalrafenAdapter.BookItem>> bookItems = new MediatorLiveData<>();

    /**
     * Created in the constructor with no sources and no value here.
     */
    public MediatorLiveData<List<JalrafenResponseBody.BookListBean>> bookList;
    //信息流广告
    public MutableLiveData<List<TTFeedAd>> feedAds = new MutableLiveData<>();

    public MutableLiveData<List<NativeUnifiedADData>> nativeAds = new MutableLiveData<>();

    public LiveData<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> bookUpdateResult;

    /**
     * Fed only from updateResult through JalrafenUpdateObserver, so observing this also activates
     * the update request chain.
     */
    public MediatorLiveData<Boolean> updateFinished;//数据更新完成

    public LoadingView loadingView;//加载loading器

    public TTRewardVideoAd rewardVideoAd;//穿山甲激励视频广告

    public RewardVideoAD gdtRewardVideoAd;//广点通激励广告

    /**
     * Set by uploadReadTime when it actually sends a value and cleared by resetTimeReported or
     * handleReadTimeOnResume, so a stored reading time is sent at most once per reader visit.
     */
    public boolean isTimeReported = false;//是否已上报阅读时长

    /**
     * Set and replaced by the screen; static getRewardCallback hands it to the reward listener
     * classes, which may see null if the screen never set it.
     */
    public RewardCallback rewardCallback;//激励回调

    /**
     * Reset to empty at the start of every requestLastReadTime call and then set to the preference
     * key that is being reported, if one is found.
     */
    public String lastReadBookKey = "";//上一次阅读时间的Key值

    /**
     * Grows for the life of this view model and is never cleared, so each earlier-week key is
     * reported at most once per instance.
     */
    public HashSet<String> reportedKeys = new HashSet<>();//已经上报过次阅读时间的Key值

    public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> readTimeResult;//阅读时间的上报

    public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> lastReadTimeResult;//阅读时间的上报

    public LiveData<Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> getReadTimeResult;//阅读时间的获取

    /**
     * Holds the very list passed to requestUpdateBooks, not a copy, so clearUpdatedBookIds also
     * empties the caller's list.
     */
    public List<String> updatedBookIds = new ArrayList<>();//请求更新的书籍ids

    /**
     * Written only through the static setAdLoaded, so the listener classes can record the reward
     * ad state here.
     */
    public boolean adLoaded = false;//广告是否已经加载完了

    /**
     * Built with this instance so the comparator can read view-model state while sorting shelf
     * items.
     */
    public Comparator<JalrafenAdapter.BookItem> bookComparator = new BookItemComparator(this);
    /**
     * Implemented by the screen to learn reward amounts, ad closing and progress changes.
     */
    public interface RewardCallback{
        void onRewardUpdate(int goldNum, int readTime);
        void onAdClose();
        void onProgressUpdate(int localGold, int time);
    }
    public interface LoadingView{
        void showLoading();
    }
    /**
     * Every result LiveData is built once here from its request LiveData; a switchMap calls its
     * function only after a request value is set and the result has an active observer.
     */
    public JalrafenViewModel(@NonNull Application application) {
        super(application);
        bookDao = new JalrafenRepository();
        bookRepository = new BookRepository();
        jalrafenRequest = new MutableLiveData<>();
        jalrafenResult = Transformations.switchMap(jalrafenRequest,new JalrafenFetchFunction(this));
        updateRequest = new MutableLiveData<>();
        updateResult = Transformations.switchMap(updateRequest, new JalrafenUpdateFunction(this));
        updateIdsRequest = new MutableLiveData<>();
        bookUpdateResult = Transformations.switchMap(updateIdsRequest,new JalrafenUpdateTransform(this));
        goldCountDownRequest = new MutableLiveData<>();
        goldTimeResult = Transformations.switchMap(goldCountDownRequest,new GoldCountDownFunction(this));
        bookList = new MediatorLiveData<>();
        updateFinished = new MediatorLiveData<>();
        // Adding updateResult as a source means the update request only starts once something
        // observes updateFinished.
        updateFinished.addSource(updateResult, new JalrafenUpdateObserver(this));
        readTimeRequest = new MutableLiveData<>();
        lastReadTimeRequest = new MutableLiveData<>();
        readTimeResult = Transformations.switchMap(readTimeRequest,new ReadBookTimeMapper(this));
        // The last-week report has its own request and result pair, so it never replaces a
        // current-week report that is still in flight.
        lastReadTimeResult = Transformations.switchMap(lastReadTimeRequest, new ReadBookTimeMapperAlt(this));
        getReadTimeRequest = new MutableLiveData<>();
        getReadTimeResult = Transformations.switchMap(getReadTimeRequest, new GetReadBookTimeMapper(this));
    }

    /**
     * Static counterparts of the fields, each taking the instance explicitly.
     */
    public static JalrafenRepository getBookDao(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.bookDao;
    }

    public static MediatorLiveData getUpdateFinishedData(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.updateFinished;
    }

    public static MutableLiveData getFeedAdsData(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.feedAds;
    }

    public static MutableLiveData getNativeAdsData(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.nativeAds;
    }

    public static RewardVideoAD getGdtRewardVideoAd(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.gdtRewardVideoAd;
    }

    public void resetTimeReported() {
        isTimeReported = false;
    }

    public LiveData<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> getBookUpdateResult() {
        return bookUpdateResult;
    }

    public LiveData<Boolean> getUpdateFinished() {
        return updateFinished;
    }

    public LiveData<List<JalrafenResponseBody.BookListBean>> getBookList() {
        return bookList;
    }

    public LiveData<List<TTFeedAd>> getFeedAdList() {
        return feedAds;
    }

    public LiveData<List<NativeUnifiedADData>> getNativeAdList() {
        return nativeAds;
    }

    public LiveData<Resource<VolcanonovleResponseBody<JalrafenGoldTimeResponseBody>>> getGoldTimeResult() {
        return goldTimeResult;
    }

    public boolean isTimeReported() {
        return isTimeReported;
    }

    public LiveData<Resource<VolcanonovleResponseBody<JalrafenResponseBody>>> getJalrafenResult() {
        return jalrafenResult;
    }

    public LiveData<List<JalrafenAdapter.BookItem>> getBookItems() {
        return bookItems;
    }

    public MutableLiveData<JalrafenUpdateRequest> getUpdateRequest() {
        return updateRequest;
    }

    /**
     * Returns the live list itself, so callers that change it change this view model's state.
     */
    public List<String> getUpdatedBookIds() {
        return updatedBookIds;
    }

    public void clearUpdatedBookIds() {
        updatedBookIds.clear();
    }

    public String getLastReadBookKey() {
        return lastReadBookKey;
    }

    public LiveData<Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> getGetReadTimeResult() {
        return getReadTimeResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> getReadTimeResult() {
        return readTimeResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> getLastReadTimeResult() {
        return lastReadTimeResult;
    }

    /**
     * 激励视频广告
     */
    public void loadRewardVideo(Context context,String codeId,String reward,int status,int retry){
        // The slot carries the caller's code id together with a fixed image size, reward name,
        // reward amount 3, user id and extra string; the status, retry, reward text and code id go
        // to the listener, which can use them when handling the result.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080,1920)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(1)
                .build();
        // A new native-ad handle is made for every call and kept only by the listener chain.
        TTAdNative mTTAdNative = AdManager.get().createAdNative(context);
        mTTAdNative.loadRewardVideoAd(adSlot, new JalrafenRewardVideoListener(this,context,reward,codeId,status,retry));
    }

    /**
     * Rebuilds a sync request from an underscore-joined id string in the "userLogin" preferences;
     * an empty string sends nothing.
     */
    public void uploadUpdateIds(Context context){
        String str = PrefsHelper.getInstance(context,"userLogin").getString("update_id_save");
        String[] ids = null;
        if (!str.equals("")){
            ids = str.split("_");
        }
        if (ids != null && ids.length > 0){
            JalrafenUpdateRequest request = new JalrafenUpdateRequest(context);
            JsonArray array = new JsonArray();
            // The loop walks the ids in reverse, so "12_34" yields entries for 34 then 12, and ids
            // with no local book are skipped; the request is still sent even if every id was
            // skipped and the array is empty.
            for (int i=ids.length-1;i>-1;i--){
                DownloadTask task = bookDao.findBook(ids[i]);
                if (task != null){
                    Date date = new Date();
                    // Each entry gets the current local time as text, unlike requestUpdateBooks,
                    // which sends epoch milliseconds.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = format.format(date);
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("bookid",ids[i]);
                    jsonObject.addProperty("status",1);
                    jsonObject.addProperty("update_time",time);
                    // The last chapter is read back from threadCount, the field syncLocalBooks
                    // fills with the server's last chapter id.
                    jsonObject.addProperty("my_lastcid",task.getThreadCount());
                    jsonObject.addProperty("char_index",1);
                    array.add(jsonObject);
                }
            }

            request.setDatas(array.toString());
            request.setUserid(""+ UserUtils.getUserId(context));
            // The request's book id is the first stored id; Integer.valueOf throws
            // NumberFormatException if that id is not numeric.
            request.setBookid(Integer.valueOf(ids[0]));
            updateIdsRequest.setValue(request);
        }
    }

    /**
     * 广点通原生广告
     */
    public void loadNativeAd(Context context){
        // Asks for up to three native ads; the listener receives this view model.
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, "YOUR_GDT_APP_ID", AdConfigManager.adCompanyIdSlot1, new JalrafenNativeAdListener(this));
        nativeUnifiedAD.loadData(3);
    }

    /**
     * The ad object is kept in gdtRewardVideoAd so the listener and the screen can reach it
     * through getGdtRewardVideoAd once it has loaded.
     */
    public void loadGdtRewardVideo(Context context,String page,String reward,int status,int retry){
        gdtRewardVideoAd = new RewardVideoAD(context, "YOUR_GDT_APP_ID", page, new GdtRewardVideoListener(this,status,retry,context,reward,page));
        gdtRewardVideoAd.loadAD();
    }

    public void requestGetReadTime(Context context){
        GetReadBookTimeRequestBody requestBody = new GetReadBookTimeRequestBody(context);
        getReadTimeRequest.setValue(requestBody);
    }

    public void requestGoldCountDown(Context context){
        JalrafenGoldCountDownRequestBody requestBody = new JalrafenGoldCountDownRequestBody(context);
        // The tourist flag comes from the "userLogin" preferences as an int and is copied into the
        // request as is.
        requestBody.setIs_tourist(PrefsHelper.getInstance(context,"userLogin").getInt("isTourist"));
        goldCountDownRequest.setValue(requestBody);
    }

    /**
     * Reports one earlier week's reading time: keys in the "help" preferences other than the
     * current week key are candidates, and the first one not yet in reportedKeys is chosen and
     * marked as reported before the request is sent.
     */
    public void requestLastReadTime(Context context){
        if (ReadPrefsHelper.getInstance(context,"help").getSharedPreferences().getAll().size() > 0){
            Map<String, ?> bookMap = ReadPrefsHelper.getInstance(context,"help").getSharedPreferences().getAll();
            lastReadBookKey = "";
            if (bookMap != null && bookMap.size() > 0){
                String nowKey = ReadPrefsHelper.getWeekKey();
                // The candidate order follows the preference map's iteration order, so which
                // earlier key goes first is not defined by this code.
                for (String key : bookMap.keySet()) {
                    if (!key.equals(nowKey)){
                        if (reportedKeys.contains(key)){
                            continue;
                        }
                        lastReadBookKey = key;
                        reportedKeys.add(key);
                        break;
                    }
                }
                // When every earlier key has been reported already, lastReadBookKey stays empty
                // and no request is sent.
                if (lastReadBookKey != null && lastReadBookKey.length() > 0){
                    ReadBookTimeRequestBody requestBody = new ReadBookTimeRequestBody(context);
                    long readTime = ReadPrefsHelper.getInstance(context,"help").getSharedPreferences().getLong(lastReadBookKey,0);
                    // Stored milliseconds are rounded up to whole minutes: 150000 ms gives 2
                    // minutes plus a 30000 ms remainder, so 3 is sent; exactly 120000 ms sends 2.
                    int time = (int) (readTime/(60*1000));
                    if ((readTime%(60*1000))>0){
                        time = time + 1;
                    }
                    long now = System.currentTimeMillis();
                    requestBody.setRead_time(time);
                    requestBody.setUserid(""+ UserUtils.getUserId(context));
                    // The sign is the MD5 hex of a fixed prefix, the user id text, the minute
                    // count and a fixed suffix, so it must be computed after read time and user id
                    // are set.
                    requestBody.setSign(Md5Utils.md5Hex("huo"+requestBody.getUserid()+requestBody.getRead_time()+"book"));
                    String timeRecord = lastReadBookKey;
                    String shortKey = timeRecord.substring(0,4);
                    String endKey = timeRecord.substring(timeRecord.length()-1);
                    String bookid = timeRecord.substring(4,(timeRecord.length()>6)?6:5);
                    // The text after the first underscore in the key, if present and non-empty, is
                    // sent as the read date; a key with no underscore sends no date.
                    String[] records = timeRecord.split("_");
                    if (records != null && records.length > 1 && records[1] != null && records[1].length() > 0){
                        requestBody.setRead_time_date(records[1]);
                    }
                    lastReadTimeRequest.setValue(requestBody);
                }
            }
        }
    }

    /**
     * Reports the current week's stored reading time; adId goes into the sign in place of the
     * minute count used by requestLastReadTime.
     */
    public void uploadReadTime(Context context,int adId){
        ReadBookTimeRequestBody requestBody = new ReadBookTimeRequestBody(context);
        String nowKey = ReadPrefsHelper.getWeekKey();
        long readTime = ReadPrefsHelper.getInstance(context,"help").getSharedPreferences().getLong(nowKey,0);

        if (readTime > 0){
            // Minutes are truncated here, not rounded up: 150000 ms sends 2, and anything under
            // 60000 ms gives 0, so nothing is sent and isTimeReported stays false.
            int time = (int) (readTime/(60*1000));
            if (time >0){
                isTimeReported = true;
                requestBody.setRead_time(time);
                requestBody.setUserid(""+ UserUtils.getUserId(context));
                requestBody.setSign(Md5Utils.md5Hex("huo"+requestBody.getUserid()+adId+"book"));
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String readTimeStr = format.format(date);
                requestBody.setRead_time_date(readTimeStr);
                // The read date is the moment of sending, not the week the key belongs to.
                readTimeRequest.setValue(requestBody);
            }
        }
    }

    /**
     * Returns the value it stores so a caller can use it inline.
     */
    public static boolean setAdLoaded(JalrafenViewModel jalrafenViewModel, boolean ad_loaded) {
        jalrafenViewModel.adLoaded = ad_loaded;
        return ad_loaded;
    }

    public static TTRewardVideoAd setRewardVideoAd(JalrafenViewModel jalrafenViewModel, TTRewardVideoAd tTRewardVideoAd) {
        jalrafenViewModel.rewardVideoAd = tTRewardVideoAd;
        return tTRewardVideoAd;
    }

    public static RewardCallback getRewardCallback(JalrafenViewModel jalrafenViewModel){
        return jalrafenViewModel.rewardCallback;
    }

    public static boolean isAdLoaded(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.adLoaded;
    }

    public static TTRewardVideoAd getRewardVideoAd(JalrafenViewModel jalrafenViewModel) {
        return jalrafenViewModel.rewardVideoAd;
    }

    /**
     * Runs on screen resume: if the reader recorded time and this visit has not reported yet, it
     * clears the shared static flag first and then uploads; if no time was recorded it re-arms
     * reporting. When the flag is set but a report already went out, nothing changes and the flag
     * stays set.
     */
    public void handleReadTimeOnResume(Context context, int status){
        if (ReadViewViewModel.hasRecordedReadTime){
            if (!isTimeReported){
                ReadViewViewModel.hasRecordedReadTime = false;
                uploadReadTime(context,status);
            }
        }else {
            isTimeReported = false;
        }
    }
    /**
     * The screen must set this before showing a reward ad for the reward listeners to reach it.
     */
    public void setRewardCallback(RewardCallback rewardCallback){
        this.rewardCallback = rewardCallback;
    }

    public void setLoadingView(LoadingView loadingView){
        this.loadingView = loadingView;
    }

    /**
     * Returns null after clearLoadingView, so callers must check before calling showLoading.
     */
    public static LoadingView getLoadingView(JalrafenViewModel jalrafenViewModel){
        return jalrafenViewModel.loadingView;
    }

    /**
     * 界面刚出现时请求书架数据
     */
    public void requestJalrafen(Context context){
        // The page index and book id are fixed values in every shelf request; a new request body
        // is posted each call, so an earlier in-flight result is dropped.
        JalrafenRequestBody requestBody = new JalrafenRequestBody(context);
        requestBody.setPage_index(-1);
        requestBody.setUserid(""+UserUtils.getUserId(context));
        requestBody.setBookid(23456);
        jalrafenRequest.setValue(requestBody);
    }

    /**
     * 加载本地缓存的书架数据
     */
    public void loadCacheData(){
        // Must run before setAllData or clearBookItems, because those read bookItems' current
        // value without a null check.
        Log.i("jalrafen","loadCacheData");
        List<DownloadTask> books = bookDao.getLocalBooks();
        List<JalrafenAdapter.BookItem> bookItems1 = new ArrayList<>();
        if (books != null){
            for (DownloadTask item : books){
                if (item != null){
                    JalrafenAdapter.BookItem c = new JalrafenAdapter.BookItem();
                    // The fields map back the way syncLocalBooks stored them: startPage holds the
                    // chapter total, the DownloadTask bookId field holds the book name, retryCount
                    // holds the status, savePath holds the cover and fileName holds the chapter
                    // label.
                    c.chapterTotal = item.getStartPage();
                    c.bookName = item.getBookId();
                    c.status = item.getRetryCount();
                    // A stored chapter of 0 or less is shown as chapter 1.
                    c.chapterIndex = (item.getThreadCount()>0)?item.getThreadCount():1;
                    c.bookId = item.getId();
                    c.progress = item.getProgress();
                    c.bookImg = item.getSavePath();
                    // Every U+00A7 character is removed from the stored label before it is shown.
                    c.readLocation = item.getFileName().replace("\u00a7","");
                    c.addTime = item.getLastModified();
                    bookItems1.add(c);
                }

            }
            // Sorting happens only when the local read returned a list; a null read publishes an
            // empty, unsorted list.
            Collections.sort(bookItems1,bookComparator);
        }
        bookItems.setValue(bookItems1);
    }

    /**
     * 请求信息流广告
     */
    public void loadFeedAd2(Context context){
        // Requests three feed ads at a 690 by 388 image size for the configured slot; the listener
        // receives this instance.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfigManager.adUnitIdSlot0)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(3)
                .build();

        TTAdNative mTTAdNative = AdManager.get().createAdNative(context);
        mTTAdNative.loadFeedAd(adSlot,new JalrafenFeedAdListener(this));
    }

    /**
     * 请求更新连载已完结书籍
     * @param bookIds
     */
    public void requestUpdateBooks(List<String> bookIds,Context context){
        // Null or empty input sends nothing. Every book is marked status 1 with the current epoch
        // milliseconds, and the first id becomes the request's book id, which throws
        // NumberFormatException if not numeric.
        if (bookIds != null && bookIds.size()>0){
            updatedBookIds = bookIds;
            JalrafenUpdateRequest request = new JalrafenUpdateRequest(context);
            JsonArray array = new JsonArray();
            for (int i=0;i<bookIds.size();i++){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("bookid",bookIds.get(i));
                jsonObject.addProperty("status",1);
                jsonObject.addProperty("update_time",System.currentTimeMillis());
                jsonObject.addProperty("char_index",1);
                array.add(jsonObject);
            }
            request.setDatas(array.toString());
            request.setUserid(""+UserUtils.getUserId(context));
            request.setBookid(Integer.valueOf(bookIds.get(0)));
            updateRequest.setValue(request);
        }
    }
    /**
     * 请求服务器更新已删除的书籍
     */
    public void requestDeleteBooks(SparseArray<String> deletedBooks,Context context){
        // Deleted books are sent with status -1 in SparseArray key order; only the values go to
        // the server, and the request's book id is a fixed value rather than one of the deleted
        // ids.
        if (deletedBooks != null && deletedBooks.size()>0){
            JalrafenUpdateRequest request = new JalrafenUpdateRequest(context);
            JsonArray array = new JsonArray();
            for (int i=0;i<deletedBooks.size();i++){
                int key = deletedBooks.keyAt(i);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("bookid",deletedBooks.get(key));
                jsonObject.addProperty("status",-1);
                jsonObject.addProperty("update_time",System.currentTimeMillis());
                jsonObject.addProperty("char_index",1);
                array.add(jsonObject);
            }
            request.setDatas(array.toString());
            request.setBookid(12333);
            request.setUserid(""+UserUtils.getUserId(context));
            updateRequest.setValue(request);
        }
    }

    /**
     * Returns whatever the repository finds; null means no local row with that id.
     */
    public DownloadTask findBook(String id){
        return bookDao.findBook(id);
    }

    /**
     * 删除书籍
     * @param ids
     */
    public void deleteBooks(List<DownloadTask> ids){
        // The same repository call is used by syncLocalBooks and clearBooks for local rows that
        // should leave the shelf.
        bookDao.updateBooks(ids);
    }

    /**
     * 书架
     * 插入新书
     * @param books
     */
    public void syncLocalBooks(List<JalrafenResponseBody.BookListBean> books){
        // Makes local storage match the server list in three steps: local rows whose id is missing
        // from the server list are passed to updateBooks, server books with no local row are
        // inserted in one batch, and existing rows with an empty cover path get the server cover
        // and a new timestamp.
        List<DownloadTask> localBooks = bookRepository.getAllBooks();//现有的书架书籍
        ArrayMap<String,JalrafenResponseBody.BookListBean> bookMap = new ArrayMap<>();
        for (JalrafenResponseBody.BookListBean book : books){
            // Ids are turned into strings so they can match the String ids of DownloadTask.
            bookMap.put(book.getBookId()+"",book);
        }
        List<DownloadTask> dds = new ArrayList<>();
        if (localBooks != null && localBooks.size() > 0){
            for (DownloadTask local : localBooks){
                if (!bookMap.containsKey(local.getId())){
                    dds.add(local);
                }
            }
        }
        if (dds.size()>0){
            // The removed rows are also dropped from localBooks so the insert step below treats
            // their ids as new if the server still lists them.
            localBooks.removeAll(dds);
            bookDao.updateBooks(dds);
        }
        ArrayMap<String,DownloadTask> localMap = new ArrayMap<>();
        for (DownloadTask book : localBooks){
            localMap.put(book.getId(),book);
        }
        List<DownloadTask> bookShelf = new ArrayList<>();
        for (JalrafenResponseBody.BookListBean book : books){
            if (!localMap.containsKey(book.getBookId()+"")){
                DownloadTask item = new DownloadTask();
                if (book.getMyLastcid() == 0){
                    item.setProgress(0);
                }else {
                    // Progress is a float ratio of last chapter to total chapters, for example 30
                    // of 120 gives 0.25; a last chapter of 0 stores 0.
                    item.setProgress((book.getMyLastcid()*1.0f / book.getAstCid()*1.0f));
                }

                item.setEndPage(book.getAstCid());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                item.setStartPage(1);
                // The label stores the raw server chapter number, while threadCount below is
                // raised to at least 1.
                item.setFileName("第"+book.getMyLastcid()+"章");
                item.setRetryCount(book.getBookStatus());
                item.setSavePath(book.getBookImg());
                item.setId(book.getBookId()+"");
                item.setBookId(book.getBookName());
                item.setThreadCount(book.getMyLastcid()>0?book.getMyLastcid():1);
                item.setLastModified(System.currentTimeMillis());
                bookShelf.add(item);
            }else {
                DownloadTask item = bookDao.findBook(book.getBookId()+"");
                // An existing row keeps its own progress and chapter; only an empty cover path is
                // filled in from the server.
                if (item != null && item.getSavePath().length() == 0){
                    item.setSavePath(book.getBookImg());
                    item.setLastModified(System.currentTimeMillis());
                    bookDao.saveBook(item);
                }
            }
        }
        if (bookShelf.size() >0){
            bookDao.insertBooks(bookShelf);
        }
    }

    /**
     * Same data as loadCacheData reads, returned as raw DownloadTask rows.
     */
    public List<DownloadTask> getAllBooks(){
        return bookDao.getLocalBooks();
    }
    /**
     * 書籍信息加載完了
     * @param books
     */
    public void setAllData(List<JalrafenResponseBody.BookListBean> books){
        // Merges the server list into the shelf and publishes it: books already in the cached
        // items are reused with only their cover refreshed, new books get fresh items, and the
        // published list holds exactly the server books in server order. A book whose update time
        // fails to parse is skipped from the published list and gets no item.
        Log.i("jalrafen","setAllData");
        List<JalrafenAdapter.BookItem> bookItems2 = new ArrayList<>();
        // Requires a prior non-null value, which loadCacheData provides; otherwise the loop below
        // throws NullPointerException.
        List<JalrafenAdapter.BookItem> bookItems1 = bookItems.getValue();
        ArrayMap<String,JalrafenAdapter.BookItem> bookMap = new ArrayMap<>();
        for (JalrafenAdapter.BookItem item : bookItems1){
            bookMap.put(item.bookId,item);
        }
        List<JalrafenAdapter.BookItem> bookItems3 = new ArrayList<>();
        for (JalrafenResponseBody.BookListBean book : books){
            try{
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long time = format.parse(book.getUpdateTime()).getTime();
                if (!bookMap.containsKey(book.getBookId()+"")){
                    JalrafenAdapter.BookItem item = new JalrafenAdapter.BookItem();
                    item.bookId = book.getBookId()+"";
                    item.bookName = book.getBookName();
                    item.status = book.getBookStatus();
                    item.data = book;
                    item.bookImg = book.getBookImg();
                    item.readLocation = "第"+book.getMyLastcid()+"章";
                    item.chapterTotal = 1;
                    item.isHaveNewMenu = book.getIsHaveNewMenu();
                    item.chapterIndex = book.getMyLastcid()>0?book.getMyLastcid():1;
                    item.status = book.getBookStatus();
                    item.addTime = time;
                    // A last chapter of 0 or 1 shows zero progress, unlike syncLocalBooks, which
                    // stores a nonzero ratio for chapter 1, for example 1 of 50 gives 0.02.
                    if (book.getMyLastcid() <= 1){
                        item.progress = 0;
                    }else {
                        item.progress = (book.getMyLastcid()*1.0f / book.getAstCid()*1.0f);
                    }
                    bookItems2.add(0,item);
                    bookItems3.add(item);
                }else {
                    JalrafenAdapter.BookItem item = bookMap.get(book.getBookId()+"");
                    item.bookImg = book.getBookImg();
                    bookItems3.add(item);
                }
            }catch (ParseException e){

            }

        }
        // New items are also put at the front of the list that was published before, and that list
        // is sorted in place with bookComparator.
        bookItems1.addAll(0,bookItems2);
        Collections.sort(bookItems1,bookComparator);
        bookItems.setValue(bookItems3);

        // Local storage is updated from the full server list, including books skipped above for a
        // bad update time.
        syncLocalBooks(books);
    }

    /**
     * The screen should call this when it goes away so the view model stops holding its loader.
     */
    public void clearLoadingView(){
        loadingView = null;
    }

    /**
     * Empties the current list in place and republishes the same object; throws if nothing has
     * been published yet.
     */
    public void clearBookItems(){
        List<JalrafenAdapter.BookItem> items = bookItems.getValue();
        items.clear();
        bookItems.setValue(items);
    }
    /**
     * 将尚未在书架中的书籍添加到列表顶部
     */
    private void addMissingBooks(List<JalrafenAdapter.BookItem> newBooks) {
        // Each new book is inserted at index 0, so [A, B] ends up as [B, A, existing...];
        // existsIds is not updated in the loop, so a duplicate inside newBooks is added twice.
        // Null entries are skipped, and the current value must be non-null.
        if (newBooks != null){
            List<JalrafenAdapter.BookItem> exists = bookItems.getValue();
            ArrayMap<String, JalrafenAdapter.BookItem> existsIds = new ArrayMap<>();
            for (JalrafenAdapter.BookItem aia : exists){
                existsIds.put(aia.bookId,aia);
            }
            for (JalrafenAdapter.BookItem aia : newBooks){
                if (aia != null){
                    if (existsIds.containsKey(aia.bookId)){

                    }else {
                        exists.add(0,aia);
                    }
                }
            }
            bookItems.setValue(exists);
        }
    }

    /**
     * 清除所有缓存数据
     */
    public void clearBooks(){
        // Passes every local shelf row to updateBooks at once; an empty or null result does
        // nothing.
        List<DownloadTask> books = bookDao.getLocalBooks();
        if (books != null && books.size() > 0){
            bookDao.updateBooks(books);
        }
    }
}
