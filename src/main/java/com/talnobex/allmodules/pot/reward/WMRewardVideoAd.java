/*
 * Loads one rewarded video ad. The constructor checks its arguments and posts a header request;
 * the server's reply picks an API or SDK route, and only the SDK route can give an ad. On that
 * route the first SDK entry is matched to a platform name read from the "config" preferences, and
 * a processer for it is built by reflection. A failed request falls back once, per cacheTried, to
 * a slot saved in the "WMRewardVideoAd" preferences. Processer callbacks go on to the caller's
 * listener, and show, click and error events send report requests.
 */
package com.talnobex.allmodules.pot.reward;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import okhttp3.Call;

import com.google.gson.Gson;
import com.talnobex.allmodules.bean.ConfigBean;
import com.talnobex.allmodules.bean.GetHeadData;
import com.talnobex.allmodules.bean.HeadRequestBean;
import com.talnobex.allmodules.bean.RequestReportBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.CommonFilter;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.GetParams;
import com.talnobex.common.AbsRewardVideoProcesser;
import com.talnobex.csj.CSJWMRewardVideoProcesser;

import java.util.List;

public class WMRewardVideoAd {

    private Activity activity;
    private String appToken;
    private String appSign;
    private String posId;
    private String userId;
    private long startRequestTime;
    /**
     * Set only when the server replies, so the gap from startRequestTime is the request time sent
     * in reports. On the cache route it stays 0, but reports are skipped there anyway.
     */
    private long reponseTime;
    private WmRewardListener listener;
    private int orientation;
    /**
     * Stays null when the ad comes from the saved slot, which makes showAd and errorAd return
     * without reporting.
     */
    private GetHeadData getHeadData;
    /**
     * Set by the reply to showAd's first report request and read by ClickAd, so a click before
     * that reply sends no click report.
     */
    private String requestId;
    private String urlParams;
    private SharedPreferences sharedPreferences;
    /**
     * Keys in the "WMRewardVideoAd" preferences file, read by cache and passed to
     * CommonFilter.keepPosId for writing.
     */
    private String SPAPP="APPID";
    private String SPPOS="POSID";
    private String PLATFORM="PLATFORM";
    /**
     * Assigned only in the chuanshanjia branch of chooseSdk. Otherwise it stays null and no ad is
     * loaded.
     */
    private AbsRewardVideoProcesser processer;
    /**
     * Makes cache fall back only once per instance; any later call to it reports failure straight
     * away.
     */
    private boolean cacheTried;
    private static final String TAG = "WMRewardVideoAd";

    /**
     * With a null listener nothing can be reported, so it returns before any request. A missing
     * required argument ends with onAdError and no request. userId may be null.
     */
    public WMRewardVideoAd(Activity activity, String appToken, String appSign, String posId, int orientation, String userId, WmRewardListener listener) {
        if (listener==null){
            Log.d("WMSplashad", "监听器不能为空");
            return;
        }else{
            this.listener=listener;
        }
        if (activity==null|| appToken==null||appToken==null||appSign==null||posId==null) {
            Log.d("WMSplashad", "有必须参数为空");
            listener.onAdError("有必须参数为空");
            return;
        }
        this.activity=activity;
        this.appToken=appToken;
        this.appSign=appSign;
        this.posId=posId;
        this.userId=userId;
        this.orientation=orientation;

        // Work continues asynchronously; every outcome reaches the caller through the listener.
        initRequestWay();
    }

    private void initRequestWay() {
        HeadRequestBean headBean = Constant.getHeadBean(appToken, appSign, posId);
        Constant.errorLoad(activity);
        // Taken just before posting, to pair with reponseTime.
        startRequestTime = System.currentTimeMillis();
        OkHttpUtils.postString()
                .addHeader("Content-type", "application/json")
                .url(Constant.baseApi + Constant.getSdkOrApi)
                .content(new Gson().toJson(headBean))
                .build()
                .connTimeOut(5000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e != null) {
                            cache(e.toString());
                        }
                    }


                    @Override
                    public void onResponse(String response, int id) {
                        reponseTime = System.currentTimeMillis();
                        try {
                            // A reply that fails to parse ends with an error and does not fall
                            // back to the saved slot.
                            getHeadData = new Gson().fromJson(response, GetHeadData.class);
                        } catch (Exception e) {
                            Constant.exReport(e.toString());
                            listener.onAdError("数据解析错误");
                            return;
                        }
                        // A non-empty message means the reply is unusable; it is passed to the
                        // listener as is.
                        String errorInfo = CommonFilter.isEmpty(getHeadData);
                        if (!TextUtils.isEmpty(errorInfo)) {
                            listener.onAdError(errorInfo);
                            return;
                        } else {
                            handlerApiOrSdk();
                        }

                    }

                });
    }

    private void handlerApiOrSdk() {
        int way = getHeadData.getWay();
        List<GetHeadData.SdkBean> sdk = getHeadData.getSdk();
        // Way 1 or 3 is the API route, which has no rewarded video here. Any other value, such as
        // 2, takes the SDK route.
        if (way == 1 || way == 3) {
            //api广告
            listener.onAdError("api暂无激励视频广告");
        } else {
            //sdk
            if (sdk == null || sdk.size() == 0) {
                listener.onAdError("服务器配置出错");
                return;
            }
            // Only the first SDK entry is tried; the others are ignored.
            chooseSdk(getHeadData.getSdk().get(0));
        }
    }

    private void cache(String error) {
        if (cacheTried){
            listener.onAdError("failed:"+error);
            return;
        }
        cacheTried=true;
        // These locals shadow the fields sharedPreferences and posId, so the field posId keeps the
        // constructor's value.
        SharedPreferences sharedPreferences=activity.getApplicationContext().getSharedPreferences("WMRewardVideoAd", Context.MODE_PRIVATE);
        String appId= sharedPreferences.getString(SPAPP,"");
        String posId= sharedPreferences.getString(SPPOS,"");
        int platform= sharedPreferences.getInt(PLATFORM,0);
        // Platform 0 is the default when nothing was saved, so it counts as no slot.
        if (TextUtils.isEmpty(appId)||TextUtils.isEmpty(posId)||platform==0){
            if (listener!=null){
                listener.onAdError("failed:"+error);
            }
            return;
        }
        GetHeadData.SdkBean sdkBean=new GetHeadData.SdkBean();
        GetHeadData.SdkBean.AppBean appBean=new GetHeadData.SdkBean.AppBean();
        appBean.setAppId(appId);
        GetHeadData.SdkBean.AdslotBean adslotBean=new GetHeadData.SdkBean.AdslotBean();
        adslotBean.setAdslotId(posId);
        // A chuanshanjia slot is saved only once its video type 2 passed the check in chooseSdk.
        adslotBean.setVideoType(2);
        GetHeadData.SdkBean.PlatformBean platformBean=new GetHeadData.SdkBean.PlatformBean();
        platformBean.setId(platform);
        sdkBean.setApp(appBean);
        sdkBean.setAdslot(adslotBean);
        sdkBean.setPlatform(platformBean);
        // If chooseSdk reaches its default branch from here, cache runs again and, since
        // cacheTried is set, ends with onAdError.
        chooseSdk(sdkBean);


    }

    private void chooseSdk(GetHeadData.SdkBean sdkBean) {
        // getSp keeps the first file it opens in the field, so the file name only counts on the
        // first call.
        sharedPreferences=getSp(activity,"config");
        String configClass= sharedPreferences.getString("configClass","");
        try {
            ConfigBean bean= new Gson().fromJson(configClass,ConfigBean.class);
            // An empty configClass makes Gson return null, and a missing platform name makes the
            // switch throw. Both cases end in the catch below.
            String platformMsg = bean.getPlatformInfo().get(sdkBean.getPlatform().getId());
            switch (platformMsg) {
                case "baidu":
                    listener.onAdError("暂无广告");
                    break;
                case "guangdiantong":
                    listener.onAdError("暂无广告");
                    break;
                case "chuanshanjia":
                    // Only slots with video type 2 are accepted for this platform.
                    if (sdkBean.getAdslot().getVideoType()!=2){
                        listener.onAdError("代码位不匹配");
                        return;
                    }else{
                        // A failure to find or build the class is an exception and goes to the
                        // catch below.
                        processer = (CSJWMRewardVideoProcesser) Class.forName("com.talnobex.csj.CSJWMRewardVideoProcesser").getConstructor(Activity.class).newInstance(activity);
                    }

                    break;
                default:
                    cache("配置错误");
                    break;
            }
            // Runs for every case that reaches it, so the slot is saved for the next fallback. The
            // video type mismatch returns before it.
            CommonFilter.keepPosId(activity.getApplicationContext(),sdkBean,"WMRewardVideoAd",SPAPP,SPPOS,PLATFORM);
        } catch (Exception e) {
            e.printStackTrace();
            // If the exception came after processer was set, the ad still loads below.
            listener.onAdError(e.toString()+"配置错误,请联系运营");
            errorAd();
        }
        if (processer==null){
            return;
        }
        // The app and slot ids come from sdkBean, whether the server supplied it or cache rebuilt
        // it.
        processer.absReward(Constant.getAppId(sdkBean), Constant.getPosId(sdkBean), orientation, userId, new com.talnobex.common.WmRewardListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
                // The listener is told before the show report is sent.
                showAd();
            }

            @Override
            public void onAdError(String s) {
                // The error report is sent before the listener is told.
                errorAd();
                listener.onAdError(s);
            }

            @Override
            public void onAdClose() {
                listener.onAdClose();
            }

            @Override
            public void onAdBarClick() {
                listener.onAdBarClick();
                ClickAd();
            }

            @Override
            public void onRewardVertify(String s) {
                listener.onRewardVertify(s);
            }

            @Override
            public void onVideoCompleted() {
                listener.onVideoCompleted();
            }
        });
    }

    /**
     * 曝光上报
     */
    private void showAd() {
        // 走本地缓存配置时没有服务器下发的数据，无法上报
        if (getHeadData == null) {
            return;
        }
        //上报
        urlParams = GetParams.getParams(posId, "1", Constant.getAppId(getHeadData.getSdk().get(0)), Constant.getPosId(getHeadData.getSdk().get(0)), reponseTime - startRequestTime, reponseTime - startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("error", "onError: " + e);
            }

            @Override
            public void onResponse(RequestReportBean response, int id) {
                if (response == null) {
                    return;
                }
                // The show report needs this id from the request report, so the two requests run
                // one after the other.
                requestId = response.getRequestId();
                OkHttpUtils.get().url(Constant.getShowReport + requestId).build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                    }
                });
            }
        });
    }

    /**
     * 点击上报
     */
    private void ClickAd() {
        // An empty id means the show report has not returned yet, so nothing is sent.
        if (!TextUtils.isEmpty(requestId)) {
            Log.d(TAG, "ClickAd: ");
            OkHttpUtils.get().url(Constant.getClickReport + requestId).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                }
            });
        }
    }

    /**
     * sdk错误
     */
    private void errorAd() {
        // Without server data there are no ids to report, so it returns silently.
        if (TextUtils.isEmpty(posId) || getHeadData == null) {
            return;
        }
        Log.d(TAG, "errorAd: ");
        //上报
        urlParams = GetParams.getParams(posId, "-1", Constant.getAppId(getHeadData.getSdk().get(0)), Constant.getPosId(getHeadData.getSdk().get(0)), reponseTime - startRequestTime, reponseTime - startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(RequestReportBean response, int id) {

            }


        });
    }

    /**
     * 获取sharedPreferences
     */
    private SharedPreferences getSp(Context context, String fileName) {
        // Opened once and then reused, whatever fileName later calls pass.
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }



}
