/*
 * A ViewModel for the main screen that turns request bodies into server calls and shares their
 * results through LiveData. Each request field is a MutableLiveData fed by a request or setter
 * method, and Transformations.switchMap hands each new value to a mapper built with this
 * ViewModel, which returns the LiveData the UI observes. It also rate-limits slot-14 feed ads,
 * uploads bookshelf sync data and reading times stored in preferences, and uploads the
 * notification setting. setContext must run before showJrttAd, because it creates adManager; and
 * userSession must be set before checkAndShowAd can reach its second test.
 */
package com.garbevia.freebook.ui.main;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.ADConfigRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ActiveRequestBody;
import com.garbevia.freebook.network.apiRequestBody.NoticeSwicthRequestBody;
import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TouristLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TurnTableEntryRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateRequestBody;
import com.garbevia.freebook.network.apiRequestBody.forceUpdateUploadRequestBody;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;
import com.garbevia.freebook.network.responsebody.ActiveResponseBody;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateRequest2;
import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.TouristLoginResponseBody;
import com.garbevia.freebook.network.responsebody.TurnTableEntryResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.forceUpdateUploadResponseBody;

import ad.config.AdConfigManager;
import ad.config.AdHolder;
import ad.config.AdLoader2;
import ad.config.GdtAds;
import app.main.requests.ActiveFunction;
import app.main.requests.JalrafenUpdateFunction;
import app.main.requests.JalrafenUpdateObserver;
import app.main.requests.ADConfigMapper;
import app.main.requests.FeedAdCallback;
import app.main.requests.ForceUpdateFunction;
import app.main.requests.ForceUpdateUploadFunction;
import app.main.requests.GdtAdCallback;
import app.main.requests.MainRepository;
import app.main.requests.NoticeUploadCallback;
import app.main.requests.OtherLoginMapper;
import app.main.requests.ReadBookTimeCallback;
import app.main.requests.ReadRWTipsFunction;
import app.main.requests.TouristLoginMapper;
import app.main.requests.TurnTableEntryFunction;
import app.main.requests.UserInfoMapper;
import app.network.ApiRepository;
import app.network.result.Resource;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.store.entity.DownloadTask;
import app.util.ActivityUtils;
import app.util.Md5Utils;
import app.util.PrefsHelper;
import app.util.UserUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Fields initialize in declaration order after the super constructor, so bookStore and every
 * request field exist before the switchMap results below are built and their mappers receive this.
 */
public class MainViewModel extends BaseAndroidViewModel {
    public Context mContext;
    public MutableLiveData<TouristLoginRequestBody> touristLoginRequest = new MutableLiveData<TouristLoginRequestBody>();
    public MutableLiveData<ADConfigRequestBody> adConfigRequest = new MutableLiveData<ADConfigRequestBody>();
    public MutableLiveData<JalrafenUpdateRequest2> jalrafenUpdateRequest = new MutableLiveData<JalrafenUpdateRequest2>();
    public MutableLiveData<String> request = new MutableLiveData<String>();

    //激活
    public MutableLiveData<ActiveRequestBody> activeRequest = new MutableLiveData<ActiveRequestBody>();

    //轮盘
    public MutableLiveData<TurnTableEntryRequestBody> turnTableEntryRequest = new MutableLiveData<TurnTableEntryRequestBody>();
    public MutableLiveData<ReadRWTipsRequestBody> readRWTipsRequest = new MutableLiveData<ReadRWTipsRequestBody>();


    //Multi need merge result
    public MediatorLiveData<Boolean> jalrafenUpdateMerger = new MediatorLiveData<>();

    //force update
    public MutableLiveData<forceUpdateRequestBody> forceUpdateRequest = new MutableLiveData<forceUpdateRequestBody>();
    public MutableLiveData<forceUpdateUploadRequestBody> forceUpdateUploadRequest = new MutableLiveData<forceUpdateUploadRequestBody>();
    public MutableLiveData<UserInfoRequestBody> userInfoRequest = new MutableLiveData<UserInfoRequestBody>();
    //other login
    public MutableLiveData<OtherLoginRequestBody> otherLoginRequest = new MutableLiveData<OtherLoginRequestBody>();

    public MainRepository bookStore = new MainRepository();
    /**
     * With switchMap, each new request value makes the mapper return a fresh LiveData, and
     * observers stop hearing from the one built for the previous request.
     */
    public LiveData<Resource<JalrafenUpdateResponseBody>> jalrafenUpdateResult = Transformations.switchMap(jalrafenUpdateRequest, new JalrafenUpdateFunction(this));
    public LiveData<Resource<forceUpdateUploadResponseBody>> forceUpdateUploadResult = Transformations.switchMap(forceUpdateUploadRequest, new ForceUpdateUploadFunction(this));
    public LiveData<Resource<ForceUpdateVersionResponseBody>> forceUpdateVersionResult = Transformations.switchMap(forceUpdateRequest, new ForceUpdateFunction(this));
    //激活
    public LiveData<Resource<VolcanonovleResponseBody<ActiveResponseBody>>> activeResult = Transformations.switchMap(activeRequest, new ActiveFunction(this));

    public LiveData<Resource<TouristLoginResponseBody>> touristLoginResult = Transformations.switchMap(touristLoginRequest, new TouristLoginMapper(this));
    public LiveData<Resource<VolcanonovleResponseBody<ADConfigResponseBody>>> adConfigResult = Transformations.switchMap(adConfigRequest, new ADConfigMapper(this));
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoResult = Transformations.switchMap(userInfoRequest, new UserInfoMapper(this));

    //other login
    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLoginResult = Transformations.switchMap(otherLoginRequest, new OtherLoginMapper(this));
    //轮盘
    public LiveData<Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> turnTableEntryResult = Transformations.switchMap(turnTableEntryRequest, new TurnTableEntryFunction(this));
    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> readRWTipsResult = Transformations.switchMap(readRWTipsRequest, new ReadRWTipsFunction(this));


    /**
     * Checked by checkAndShowAd only when the 40-minute window has not yet passed; until
     * setUserSession is called it is null.
     */
    public AdHolder userSession;
    /**
     * Epoch milliseconds of the last ad attempt; it starts at 0, so the first checkAndShowAd call
     * always passes the time test.
     */
    public long lastAdTime;
    /**
     * Created once by setContext from the first context it receives; showJrttAd uses it without a
     * null check.
     */
    public AdLoader2 adManager;


    /**
     * addSource only observes jalrafenUpdateResult while jalrafenUpdateMerger itself has an active
     * observer, so jalrafen sync requests go out only once something observes the merger.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);

        //处理bookrack同步结果
        jalrafenUpdateMerger.addSource(jalrafenUpdateResult, new JalrafenUpdateObserver(this));

    }

    /**
     * setValue must run on the main thread; the new body starts ActiveFunction through the
     * activeResult switchMap.
     */
    public void requestActive(Context context, String oaid) {
        ActiveRequestBody activeRequestBody = new ActiveRequestBody(context);
        activeRequestBody.setOaid(oaid);
        activeRequest.setValue(activeRequestBody);
    }


    /**
     * The version string goes into the body's new_verson field, and setting the value starts
     * ForceUpdateUploadFunction.
     */
    public void requestForceUpdateUpload(Context context, String newver) {
        forceUpdateUploadRequestBody forceUpdateUploadRequestBody = new forceUpdateUploadRequestBody(context);
        forceUpdateUploadRequestBody.setNew_verson(newver);
        forceUpdateUploadRequest.setValue(forceUpdateUploadRequestBody);
    }

    /**
     * mContext is replaced on every call, but adManager keeps the context from the first call.
     */
    public void setContext(Context context) {
        this.mContext = context;
        if (adManager == null) adManager = new AdLoader2(context);
    }

    public void requestForceUpdate(Context context) {
        forceUpdateRequestBody forceUpdateRequestBody = new forceUpdateRequestBody(context);
        forceUpdateRequest.setValue(forceUpdateRequestBody);
    }

    public void requestAdConfig(Context context) {
        ADConfigRequestBody adconfigRequestBody = new ADConfigRequestBody(context);
        adConfigRequest.setValue(adconfigRequestBody);
    }

    /**
     * Main-thread only, because setValue is used; each call starts a new UserInfoMapper request.
     */
    public void setUserInfoRequest(UserInfoRequestBody bodyInEn) {
        this.userInfoRequest.setValue(bodyInEn);
    }

    public void setTouristLoginRequest(TouristLoginRequestBody bodyInEn) {
        this.touristLoginRequest.setValue(bodyInEn);
    }


    /**
     * A null context returns without loading anything; otherwise a native ad for the slot-16 id is
     * loaded, and GdtAdCallback receives this ViewModel and the context.
     */
    public void showGdtAd(Context context) {
        if (context == null) return;
        GdtAdCallback gdtAdCallback = new GdtAdCallback(this, context);
        GdtAds.loadNativeAd(context, AdConfigManager.adCompanyIdSlot16Alt, gdtAdCallback);
    }

    /**
     * Requests a 640 by 320 feed ad for slot 14 through adManager, so setContext must have run
     * first.
     */
    public void showJrttAd(Context context) {
        if (context == null) return;
        FeedAdCallback feedAdCallback = new FeedAdCallback(this, context);
        adManager.loadFeedAd3(AdConfigManager.adUnitIdSlot14, 640, 320, feedAdCallback);
    }

    /**
     * The window is 40 * 60 * 1000 = 2,400,000 ms. Example: with lastAdTime T, a call at T +
     * 1,000,000 fails the time test, and userSession.isEmpty() decides. lastAdTime is reset before
     * the slot-14 config is checked, so a disabled or protected slot still restarts the window.
     * Only the values "jrtt" and "gdt" of the default ad pick a provider; any other value shows
     * nothing.
     */
    public void checkAndShowAd(Context context) {
        if (lastAdTime + 40 * 60 * 1000 < System.currentTimeMillis() || userSession.isEmpty()) {
            lastAdTime = System.currentTimeMillis();
            if (AdConfigManager.INSTANCE.getSlot14() != null && (AdConfigManager.INSTANCE.getSlot14().getIs_display() == 1) && !AdConfigManager.INSTANCE.isSlot14Protected(context)) {
                if (AdConfigManager.INSTANCE.getSlot14().getDefult_ad().equals("jrtt")) {
                    this.showJrttAd(context);
                } else if (AdConfigManager.INSTANCE.getSlot14().getDefult_ad().equals("gdt")) {
                    this.showGdtAd(context);
                }
            }
        }
    }


    public void uploadJalrafenUpdate(Context context) {

        // Reuses the request object already held by the LiveData, if any, so its fields are
        // overwritten in place before it is set again.
        JalrafenUpdateRequest2 jalrafenUpdateRequest2 = jalrafenUpdateRequest.getValue();
        if (jalrafenUpdateRequest2 == null) jalrafenUpdateRequest2 = new JalrafenUpdateRequest2(context);
        this.mContext = context;

        // Ids are stored joined by underscores. An empty string returns without sending anything.
        String update_id_save = PrefsHelper.getInstance(context, "userLogin").getString("update_id_save");
        String[] update_ids = null;
        if (!update_id_save.equals("")) {
            update_ids = update_id_save.split("_");
        }
        if (update_ids == null) return;
        if ((update_ids.length > 0)) {
            JsonArray jArray = new JsonArray();
            // Only index 0 is turned into JSON. Example: "12_34" gives ["12","34"], only book 12
            // is looked up, and 34 is ignored.
            for (int i = 0; i < update_ids.length; i++) {
                if (i == 0) {
                    DownloadTask downloadTask = bookStore.lookupCache(update_ids[i]);
                    // A cache miss leaves the array empty, but the request is still sent below,
                    // with datas "[]" and bookid from the first id.
                    if (downloadTask == null) continue;
                    //获取当前日期时间格式化类对象
                    Date now = new Date();
                    // Local time formatted to the second, sent as update_time.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String mydate = dateFormat.format(now);
                    JsonObject contentJson = new JsonObject();
                    contentJson.addProperty("bookid", update_ids[i]);
                    contentJson.addProperty("status", 1);
                    contentJson.addProperty("update_time", mydate);  //此时的时间
                    contentJson.addProperty("my_lastcid", downloadTask.getThreadCount()); //同步到服务器的位置
                    contentJson.addProperty("char_index", 1);
                    jArray.add(contentJson);
                }

            }
            String strjArray = jArray.toString();
            jalrafenUpdateRequest2.setDatas(strjArray);
            jalrafenUpdateRequest2.setUserid(UserUtils.getUserId(mContext) + "");
            // Integer.valueOf throws NumberFormatException if the first stored id is not numeric.
            jalrafenUpdateRequest2.setBookid(Integer.valueOf(update_ids[0]));
            this.jalrafenUpdateRequest.setValue(jalrafenUpdateRequest2);

        }

    }

    /**
     * After a login the server learns this device's push setting and the reading times kept for
     * the user.
     */
    public void onLoginSuccess(Context context) {
        // Both calls start independent asynchronous requests. The second uploads at most one
        // reading-time key per call.
        uploadNoticeSwitch(context);
        uploadPendingReadTimes(context);
    }

    public void syncNoticeSwitch(Context context) {
        // Both the stored flag and the system state use 1 for on and 2 for off. Example: stored 1
        // while the system has notifications disabled gives 2 ≠ 1, so an upload follows.
        int notice_on = PrefsHelper.getInstance(context, "otherSettings").getInt("notice_flag");
        boolean sysNoticeOn = ActivityUtils.isNotificationEnabled(context);
        int notice_on_sys = (!sysNoticeOn) ? 2 : 1;
        if (notice_on != notice_on_sys) {
            //upload
            uploadNoticeSwitch(context);
        }
    }

    /**
     * The push type comes from the current system setting rather than the stored flag, so an
     * upload always reports the live state.
     */
    public void uploadNoticeSwitch(Context context) {
        NoticeSwicthRequestBody noticeSwicthRequestBody = new NoticeSwicthRequestBody(context);
        boolean sysNoticeOn = ActivityUtils.isNotificationEnabled(context);
        int notice_on = (!sysNoticeOn) ? 2 : 1;
        noticeSwicthRequestBody.setPush_type(notice_on);
        //device_token
        String device_token = BaseApplication.cachedChannel;
        noticeSwicthRequestBody.setDevice_token(device_token);
        ApiRepository.INSTANCE.updateNoticeSwitch(noticeSwicthRequestBody, new NoticeUploadCallback(this, context));
    }


    public void uploadPendingReadTimes(Context context) {
        // Keys are expected as prefix#postfix. The prefix splits on "_" into exactly two parts,
        // the second of which is a user id, and the postfix holds numeric year_month_day parts
        // read by uploadReadTime. Keys in any other shape are skipped and left in place.
        Map<String, ?> allKeys = ReadPrefsHelper.getInstance(context, "readtime").getSharedPreferences().getAll();
        List<String> timeKeys = new ArrayList<String>();
        if (allKeys.size() > 0) {
            for (String key : allKeys.keySet()) {
                // Prints every visited key with its stored int value to standard output.
                System.out.println("key = " + key + " value = " + ReadPrefsHelper.getInstance(context, "readtime").getInt(key));
                if (key != null && key.length() > 0) {
                    String[] result = key.split("#");
                    if (result != null && result.length == 2) {
                        String key_prefix = result[0];
                        String key_postfix = result[1];
                        if (key_prefix != null) {
                            String[] uid_result = key_prefix.split("_");
                            if (uid_result != null && uid_result.length == 2) {
                                // A first prefix part equal to " user", with its leading space,
                                // skips the delete branch; such a key is uploaded only by the
                                // check below, when its id matches.
                                if (uid_result[0] != null && uid_result[0].equals(" user")) {

                                } else {
                                    // Example: key "a_42#…" with current user 42 is uploaded, and
                                    // the loop stops. With user 7 instead, the key is queued for
                                    // deletion.
                                    if (uid_result[1] != null && uid_result[1].equals(UserUtils.getUserId(context) + "")) {
                                        uploadReadTime(context, key, key_postfix);
                                        break; //本次只处理当前用户的阅读时间，其它循环一次只处理一个key，直到能处理全部
                                    } else {
                                        timeKeys.add(key);
                                    }
                                }

                                // Reached only for the " user" prefix or for non-matching ids,
                                // since a match in the branch above has already broken out of the
                                // loop.
                                if (uid_result[1] != null && uid_result[1].equals(UserUtils.getUserId(context) + "")) {
                                    uploadReadTime(context, key, key_postfix);
                                    break; //本次只处理当前用户的阅读时间，其它循环一次只处理一个key，直到能处理全部
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only keys from other users seen before the break are removed. getAll gives no iteration
        // order, so which keys those are can change between runs. apply() writes asynchronously.
        if (timeKeys.size() > 0) {
            for (String key : timeKeys) {
                if (key != null) {
                    ReadPrefsHelper.getInstance(context, "readtime").getSharedPreferences().edit().remove(key).apply();
                }

            }
            timeKeys.clear();
        }
    }

    /**
     * Returns without sending when the stored sum is 0 or less, the postfix is null or empty, or
     * the postfix splits into fewer than 3 parts.
     */
    private void uploadReadTime(Context context, String key, String key_postfix) {
        int readSum = ReadPrefsHelper.getInstance(context, "readtime").getInt(key);
        if (readSum <= 0) return;
        if (key_postfix == null || key_postfix.length() <= 0) {
            return;
        }
        String[] result = key_postfix.split("_");
        if (result == null || result.length < 3) return;

        // Seconds since the epoch, used as the uniqueness value and as part of the signature.
        long l_current = System.currentTimeMillis() / 1000;
        String uniquenessTime = l_current + "";
        ReadBookTimeRequestBody readBookTimeRequestBody = new ReadBookTimeRequestBody(context);
        readBookTimeRequestBody.setRead_time(readSum);
        readBookTimeRequestBody.setUniquenessTime(uniquenessTime);
        readBookTimeRequestBody.setUserid(UserUtils.getUserId(context) + "");
        // Example: user id 42, uniquenessTime 1000 and readSum 30 sign the string
        // "huo42100030book" as MD5 hex.
        String sign = Md5Utils.md5Hex("huo" + readBookTimeRequestBody.getUserid() + uniquenessTime + readSum + "book");
        readBookTimeRequestBody.setSign(sign);
        //时间转换
        Calendar mycalendar = Calendar.getInstance();
        // Calendar months are zero-based, so a month part of 5 becomes index 4. This set() leaves
        // seconds untouched, so the formatted time is noon with the current second. Non-numeric
        // parts throw NumberFormatException.
        mycalendar.set(Integer.valueOf(result[0]), Integer.valueOf(result[1]) - 1, Integer.valueOf(result[2]), 12, 0);
        Date date = new Date(mycalendar.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = sdf.format(date);
        readBookTimeRequestBody.setRead_time_date(strDate);
        // The callback receives the preference key along with this ViewModel and the context.
        ApiRepository.INSTANCE.updateReadTime(readBookTimeRequestBody, new ReadBookTimeCallback(this, key, context));
    }


    public LiveData<Resource<VolcanonovleResponseBody<ActiveResponseBody>>> getActiveResult() {
        return activeResult;
    }

    public MutableLiveData<OtherLoginRequestBody> getOtherLoginRequest() {
        return otherLoginRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> getOtherLoginResult() {
        return otherLoginResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> getReadRWTipsResult() {
        return readRWTipsResult;
    }

    public LiveData<Resource<TouristLoginResponseBody>> getTouristLoginResult() {
        return touristLoginResult;
    }

    public MutableLiveData<UserInfoRequestBody> getUserInfoRequest() {
        return userInfoRequest;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> getUserInfoResult() {
        return userInfoResult;
    }

    public LiveData<Resource<forceUpdateUploadResponseBody>> getForceUpdateUploadResult() {
        return forceUpdateUploadResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<ADConfigResponseBody>>> getAdConfigResult() {
        return adConfigResult;
    }

    public LiveData<Resource<ForceUpdateVersionResponseBody>> getForceUpdateVersionResult() {
        return forceUpdateVersionResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> getTurnTableEntryResult() {
        return turnTableEntryResult;
    }

    /**
     * Static accessors let the mapper and callback helpers built with this ViewModel read its
     * repository, context and ad session. getContext is null until setContext or
     * uploadJalrafenUpdate sets it.
     */
    public static MainRepository getBookStore(MainViewModel viewModel) {
        return viewModel.bookStore;
    }

    public static Context getContext(MainViewModel viewModel) {
        return viewModel.mContext;
    }

    /**
     * Null until setUserSession is called.
     */
    public static AdHolder getUserSession(MainViewModel viewModel) {
        return viewModel.userSession;
    }

    public void setUserSession(AdHolder userSession) {
        this.userSession = userSession;
    }

    /**
     * Must run on the main thread; each value starts a TurnTableEntryFunction request.
     */
    public void setTurnTableEntryRequest(TurnTableEntryRequestBody bodyInEn) {
        this.turnTableEntryRequest.setValue(bodyInEn);
    }

    /**
     * Must run on the main thread; each value starts a ReadRWTipsFunction request.
     */
    public void setReadRWTipsRequest(ReadRWTipsRequestBody bodyInEn) {
        this.readRWTipsRequest.setValue(bodyInEn);
    }

    /**
     * Unlike the other setters this uses postValue, so it may be called from any thread and is
     * delivered later on the main thread. If a second post comes before that delivery, only the
     * later body is dispatched.
     */
    public void setOtherLoginRequest(OtherLoginRequestBody bodyInEn) {
        this.otherLoginRequest.postValue(bodyInEn);
    }
}
