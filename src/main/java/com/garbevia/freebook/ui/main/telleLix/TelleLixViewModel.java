/*
 * Holds the gold-coin centre page's four request streams (centre data, welfare claim, login check,
 * sign-in) and starts rewarded video ads. For each stream, a requestX call sets a request
 * MutableLiveData, and Transformations.switchMap passes each new value to a mapper that returns
 * the LiveData exposed as the matching result. The mappers and the ad loader objects are given
 * this view model. The pangle-style ad is configured with an AdSlot and loaded through AdManager,
 * and the RewardVideoAD ad is created and loaded in loadGdtRewardAd; results from both go to their
 * listener objects.
 */
package com.garbevia.freebook.ui.main.telleLix;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.garbevia.freebook.base.BaseAndroidViewModel;
import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetWelfareRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TelleLixRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.GetWelfareResponseBody;
import com.garbevia.freebook.network.responsebody.TelleLixReponseBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.startup.AdManager;
import app.network.result.Resource;
import app.tellelix.WelfareRepository;
import app.tellelix.TelleLixMapper;
import app.tellelix.WelfareMapper;
import app.tellelix.UserHasLoginedMapper;
import app.tellelix.SignInMapper;
import app.tellelix.RewardVideoAdLoader;
import app.tellelix.GdtRewardVideoListener;

public class TelleLixViewModel extends BaseAndroidViewModel {

    public final String TAG = "TelleLixViewModeltag";
    /**
     * Writing these through the requestX methods is what triggers the matching mapper in
     * switchMap.
     */
    public MutableLiveData<TelleLixRequestBody> telleLixRequest = new MutableLiveData<>();
    public MutableLiveData<GetWelfareRequestBody> welfareRequest = new MutableLiveData<>();
    public MutableLiveData<GetUserHasLoginedRequestBody> loginRequest = new MutableLiveData<>();
    public MutableLiveData<SignInRequestBody> signInRequest = new MutableLiveData<>();
    public WelfareRepository repository = new WelfareRepository();


    /**
     * These stay null until the constructor assigns them.
     */
    public LiveData<Resource<VolcanonovleResponseBody<TelleLixReponseBody>>> telleLixResult;
    public LiveData<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>> welfareResult;
    public LiveData<Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> loginResult;
    public LiveData<Resource<VolcanonovleResponseBody<SignInResponseBody>>> signInResult;
    /**
     * Replaced by a new instance on each loadGdtRewardAd call.
     */
    public RewardVideoAD gdtRewardVideoAd;

    public TTRewardVideoAd ttRewardVideoAd;//激励广告
    /**
     * Null until setListener is called.
     */
    public AdListener2 listener;


    /**
     * Callback interface the page implements and registers through setListener.
     */
    public interface AdListener2 {
        void onRewardGranted(int rewardType, int number);
        void onAdClosed();
        void onRewardProgress(int type, int progress);
    }

    public TelleLixViewModel(@NonNull Application application) {
        super(application);
        // switchMap calls the mapper for every new request value and keeps only the newest
        // returned LiveData as the source; it runs only while the result has an active observer.
        telleLixResult = Transformations.switchMap(telleLixRequest, new TelleLixMapper(this));
        welfareResult = Transformations.switchMap(welfareRequest, new WelfareMapper(this));
        loginResult = Transformations.switchMap(loginRequest, new UserHasLoginedMapper(this));
        signInResult = Transformations.switchMap(signInRequest, new SignInMapper(this));
    }


    //金币中心请求参数
    public MutableLiveData<TelleLixRequestBody> getTelleLixRequest() {
        return telleLixRequest;
    }

    //领取福利请求参数
    public MutableLiveData<GetWelfareRequestBody> getWelfareRequest() {
        return welfareRequest;
    }

    public MutableLiveData<GetUserHasLoginedRequestBody> getLoginRequest() {
        return loginRequest;
    }

    public MutableLiveData<SignInRequestBody> getSignInRequest() {
        return signInRequest;
    }

    //获取金币中心数据
    public LiveData<Resource<VolcanonovleResponseBody<TelleLixReponseBody>>> getTelleLixResult() {
        return telleLixResult;
    }

    //领取福利操作
    public LiveData<Resource<VolcanonovleResponseBody<GetWelfareResponseBody>>> getWelfareResult() {
        return welfareResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> getLoginResult() {
        return loginResult;
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignInResponseBody>>> getSignInResult() {
        return signInResult;
    }

    /**
     * setValue must be called on the main thread, and every call, even with an equal body, reaches
     * the mapper again.
     */
    public void requestTelleLix(TelleLixRequestBody requestBody) {
        telleLixRequest.setValue(requestBody);
    }

    public void requestWelfare(GetWelfareRequestBody requestBody) {
        welfareRequest.setValue(requestBody);
    }

    public void requestLogin(GetUserHasLoginedRequestBody requestBody) {
        loginRequest.setValue(requestBody);
    }

    public void requestSignIn(SignInRequestBody requestBody) {
        signInRequest.setValue(requestBody);
    }


    /**
     * Starts false and is not changed anywhere in this class.
     */
    public boolean adLoaded = false;

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    // 在页面中调用这个方法来获取广告
    public void loadTtRewardAd(Context activity, String adPositionId, String userId, int type, int number) {
        // 创建广告参数
        AdSlot adParams = new AdSlot.Builder()
                .setCodeId(adPositionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") // 奖励名称
                .setRewardAmount(3) // 奖励数量
                .setUserID("user123") // 用户ID
                .setMediaExtra("media_extra") // 媒体扩展信息
                .setOrientation(1) // 视频播放方向
                .build();
        // 获取TTAdNative实例并加载广告
        AdManager.get().createAdNative(activity).loadRewardVideoAd(adParams, new RewardVideoAdLoader(this, activity, userId, adPositionId, type, number));
    }

    /**
     * Each call builds a fresh ad whose listener gets the reward type, number, context, user id
     * and position id given here.
     */
    public void loadGdtRewardAd(Context activity, String adPositionId, String userId, int type, int number) {
        String appid = "YOUR_GDT_APP_ID";
        gdtRewardVideoAd = new RewardVideoAD(activity, appid, adPositionId, new GdtRewardVideoListener(this, type, number, activity, userId, adPositionId));
        // Loading is asynchronous; the outcome is reported to the GdtRewardVideoListener passed in
        // above.
        gdtRewardVideoAd.loadAD();
    }
}
