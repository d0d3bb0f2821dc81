/*
 * Loads a splash ad into the given container. It first posts the app id, secret and slot id to a
 * config endpoint. The returned way field then picks how the ad is shown: a built-in API path, a
 * third-party SDK processor created by reflection from a class name, or an API attempt that falls
 * back to that SDK. The parsed config sits in getHeadData, and later steps share it. If the config
 * request itself fails, SDK ids saved in a preference file on an earlier run are used instead. SDK
 * callbacks are forwarded to the caller's WmAdListener, and show, click and failure events are
 * reported back through extra GET requests.
 */
package com.talnobex.allmodules.pot.splash;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;

import com.talnobex.allmodules.bean.ConfigBean;
import com.talnobex.allmodules.bean.GetHeadData;
import com.talnobex.allmodules.bean.HeadRequestBean;
import com.talnobex.allmodules.bean.RequestReportBean;
import com.talnobex.allmodules.bean.SAction;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.pot.apireflush.WmApiProcesser;
import com.talnobex.allmodules.util.CommonFilter;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.GetParams;
import com.talnobex.allmodules.util.SelfApiListener;
import com.talnobex.common.AbstractWMSDKProcessor;
import com.talnobex.common.AbstractWMVideoProcessor;
import com.talnobex.common.WmAdCommonListener;
import com.talnobex.csj.util.SizeSet;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class WMSplashad {
    private String TAG ="WMSplashad";
    private GetHeadData getHeadData;
    private Activity activity;
    private AbstractWMSDKProcessor processer;
    private SharedPreferences sharedPreferences;
    /**
     * These are the keys under which cache reads the last used app id, slot id and platform id
     * from the preference file named by TAG; chooseSdk passes the same name and keys to
     * CommonFilter.keepPosId.
     */
    private String SP_APP= "APPID";
    private String SP_POS= "POSID";
    private String PLATFORM= "PLATFORM";
    private WmAdListener adListener;
    private String adslotId;
    /**
     * Both are set around the config request; their difference, for example 1250 - 1000 = 250 ms,
     * fills both timing parameters of each request report.
     */
    private long startRequestTime,reponseTime;
    private String urlParams;
    private ViewGroup vg;
    /**
     * It is filled only when showAd's request report returns, and ClickAd sends nothing until
     * then.
     */
    private String requestId;
    /**
     * A null listener stops construction right after logging, so no request is made and no
     * callback can fire.
     */
    public WMSplashad(Activity activity, ViewGroup vg_ad, String appId, String appSecret, String advertId, WmAdListener adListener){
        if (adListener == null){
            Log.d(TAG, "监听器不能为空");
            return;
        }
        this.adListener = adListener;
        initWmAdListener(activity,vg_ad,appId,appSecret,advertId);
    }

    private void initWmAdListener(final Activity activity, final ViewGroup vg_ad, final String appId, final String appSecret, String advertId) {
        // Any null argument is reported through the listener and nothing is loaded; empty strings
        // still pass this check.
        if(  activity==null || vg_ad ==null || appId==null || appSecret == null || advertId==null){
            Log.d(TAG, "有必须参数为空" );
            if (adListener != null){
                adListener.onWmAdfailed( "有必须参数为空");
            }
            return;
        }
        this.activity = activity;
        this.adslotId = advertId;
        vg = vg_ad;
        // The app id and user agent are written into static Constant fields, and the user agent is
        // read from a WebView only while Constant.ua is still empty.
        Constant.appId = appId;
        if (TextUtils.isEmpty(Constant.ua)){
            Constant.ua = new WebView(activity).getSettings().getUserAgentString();
        }
        CommonFilter.removeViewNoKD(vg);
        HeadRequestBean request = Constant.getHeadBean(appId,appSecret,advertId);
        Constant.errorLoad(activity);
        startRequestTime = System.currentTimeMillis();
        // The header bean is posted as JSON with a 5000 ms connect timeout; the callback then
        // chooses between the server config and the cached fallback.
        OkHttpUtils.postString()
                .addHeader("Content-type", "application/json")
                .url(Constant.baseApi+Constant.getSdkOrApi)
                .content(new Gson().toJson(request))
                .build().connTimeOut(5000L).execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A request failure falls back to cache, which reuses previously saved SDK ids or
                // reports this error text; with a null exception nothing is reported.
                if (e != null){
                    cache(e.toString());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                reponseTime = System.currentTimeMillis();
                try {
                    getHeadData =  new Gson().fromJson(response,GetHeadData.class);
                }catch (Exception e){
                    Constant.exReport( e.toString());
                    adListener.onWmAdfailed( "数据解析错误");
                    return;
                }
                // CommonFilter.isEmpty returns a message when the parsed config is unusable, and
                // any non-empty message ends the load as the failure reason.
                String isEmpty = CommonFilter.isEmpty(getHeadData);
                if (!TextUtils.isEmpty(isEmpty)){
                    adListener.onWmAdfailed(isEmpty);
                    return;
                }
                handlerApiOrSdk(appId,appSecret,vg_ad);
            }
        });
    }

    private void handlerApiOrSdk(String appId, String appSecret, ViewGroup vg_ad) {
        // way picks the route: 1 runs the API splash only, 3 lets filtPrecesser choose by
        // priority, and 2, 4 or any other value, say 7, uses the first SDK entry.
        int way = getHeadData.getWay();
        List<GetHeadData.SdkBean> sdkList = getHeadData.getSdk();
        switch (way) {
            case 1:
                //只有Api
                new WmApiProcesser( activity).splashApi( activity,vg_ad, appId + "," + appSecret , adslotId, new SelfApiListener() {
                    @Override
                    public void nextAd() {
                        // In API-only mode there is no SDK to fall back to, so a missing API ad
                        // ends as a failure.
                        adListener.onWmAdfailed("暂无广告");
                    }
                },adListener);
                break;
            case 2:
            case 4:
            default:
                if ( sdkList != null && sdkList.size() != 0){
                    chooseSdk(getHeadData.getSdk().get(0));
                }else {
                    adListener.onWmAdfailed( "服务器配置出错");
                }
                break;
            case 3:
                if (sdkList != null && sdkList.size() != 0){
                    filtPrecesser( getHeadData, vg_ad, appId, appSecret, adslotId,adListener);
                }else {
                    adListener.onWmAdfailed( "服务器配置出错");
                }
                break;
        }

    }

    /**
     * Rebuilds a minimal SdkBean from the three saved values and runs it through chooseSdk as if
     * the server had returned it.
     */
    private void cache(String e) {
        SharedPreferences sharedPreferences = activity.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String appId = sharedPreferences.getString(SP_APP, "");
        String posId = sharedPreferences.getString(SP_POS,"");
        int platform = sharedPreferences.getInt(PLATFORM, 0);
        // All three values must be present; platform 0 is getInt's default here, so it counts as
        // not saved.
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(posId) && platform != 0){
            GetHeadData.SdkBean sdkBean = new GetHeadData.SdkBean();
            GetHeadData.SdkBean.AppBean app = new GetHeadData.SdkBean.AppBean();
            app.setAppId( appId);
            GetHeadData.SdkBean.AdslotBean adslot = new GetHeadData.SdkBean.AdslotBean();
            adslot.setAdslotId(posId);
            GetHeadData.SdkBean.PlatformBean platformBean = new GetHeadData.SdkBean.PlatformBean();
            platformBean.setId( platform);
            sdkBean.setApp(app);
            sdkBean.setAdslot(adslot);
            sdkBean.setPlatform(platformBean);
            chooseSdk(sdkBean);
        }else {
            if (adListener != null){
                adListener.onWmAdfailed("failed:" +e);
            }
        }
    }

    /**
     * This is the fallback used when the API path in way 3 finds no ad, and it tries the first SDK
     * entry.
     */
    private void getNextAd() {
        if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0){
            adListener.onWmAdfailed("服务器配置出错");
            return;
        }
        chooseSdk(getHeadData.getSdk().get(0));
    }

    /**
     * Maps the bean's platform id to a name through the platformInfo map in the configClass JSON
     * stored in the config preferences. It then loads the matching processor class by name through
     * its Activity constructor.
     */
    private void chooseSdk( final GetHeadData.SdkBean bean) {
        sharedPreferences = getSp(activity,"config");
        String configClass = sharedPreferences.getString("configClass", "");
        try {
            SAction.INSTANCE.getInstance().bgHandler(activity);
            Gson gson = new Gson();
            ConfigBean configBean =  gson.fromJson(configClass, ConfigBean.class);
            Map info = configBean.getPlatformInfo();
            // The platform id is the map key; a missing entry leaves p null, and switching on a
            // null String throws NullPointerException, which the catch below turns into a failure
            // report.
            String p = (String) info.get(bean.getPlatform().getId());
            switch (p){
                case "chuanshanjia":
                    // Video needs the server config flag and the slot's videoType 1; this branch
                    // hands off to playVideo and does not set processer.
                    if (getHeadData != null && getHeadData.isVideoMaterial() && bean.getAdslot().getVideoType()==1) {
                        Class<?> aClass = Class.forName("com.talnobex.csj.CSJVideoSDKProcesser");
                        Constructor<?> constructor = aClass.getConstructor(Activity.class);
                        playVideo(constructor, bean);
                    } else {
                        Class<?> aClass1 = Class.forName("com.talnobex.csj.CSJWMSDKProcesser");
                        Constructor<?> constructor = aClass1.getConstructor(Activity.class);
                        processer = (AbstractWMSDKProcessor) constructor.newInstance(activity);
                    }
                    break;
                case "guangdiantong":
                    Class<?> aCls = Class.forName("com.talnobex.gdt.TengxunWMSDKProcesser");
                    Constructor<?> constructor = aCls.getConstructor(Activity.class);
                    processer = (AbstractWMSDKProcessor) constructor.newInstance(activity);
                    break;
                case "baidu":
                    Class<?> cls = Class.forName("com.talnobex.bd.BaiduWMSDKProcesser");
                    Constructor<?> declaredConstructor = cls.getConstructor(Activity.class);
                    processer = (AbstractWMSDKProcessor) declaredConstructor.newInstance(activity);
                    break;
                default:
                    adListener.onWmAdfailed("找不到符合类型的广告");
                    break;

            }
            // This runs only when nothing above threw, with the same preference name and keys that
            // cache reads.
            CommonFilter.keepPosId(activity.getApplicationContext(),bean,TAG, SP_APP, SP_POS,PLATFORM);
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection, parse or lookup error ends up here; errorAd sends a failure report,
            // and execution still continues to the null check below.
            adListener.onWmAdfailed( e.toString()+"配置错误,请联系运营");
            errorAd();
        }

        // processer stays null when no splash processor was created, so nothing more happens.
        if (processer == null){return;}
        processer.splash(activity,vg,Constant.getAppId(bean), Constant.getPosId(bean), new WmAdCommonListener() {
            @Override
            public void onWmAdPresent() {
                // Reports the show before forwarding it; that report's requestId is what ClickAd
                // needs later.
                showAd();
                adListener.onWmAdPresent();
            }

            @Override
            public void onWmAdClick() {
                adListener.onWmAdClick();
                ClickAd();
            }

            @Override
            public void onWmAdDismissed() {
                adListener.onWmAdDismissed();
            }

            @Override
            public void onWmAdfailed(String reason) {
                adListener.onWmAdfailed(reason);
                errorAd();
            }
        });
    }

    /**
     * Sends the click report for the requestId set by showAd, so clicks made before that report
     * returns are not sent; results are ignored.
     */
    private void ClickAd() {
        if (!TextUtils.isEmpty(requestId)){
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

    private void errorAd() {
        // Skips when no slot id was given.
        if (TextUtils.isEmpty( adslotId)){return;}
        // no server config when the cached SDK settings are in use
        if (getHeadData == null){return;}
        Log.d(TAG, "errorAd: ");
        // Status "-1" marks a failure; the ids come from the first SDK entry, and the same latency
        // value fills both timing parameters.
        urlParams = GetParams.getParams(adslotId,"-1",Constant.getAppId(getHeadData.getSdk().get(0)),Constant.getPosId(getHeadData.getSdk().get(0)), reponseTime - startRequestTime,reponseTime-startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(RequestReportBean response, int id) {

            }
        });

    }

    private void showAd() {
        // no server config when the cached SDK settings are in use
        if (getHeadData == null){return;}
        // Status "1" marks a shown ad; the response's requestId is kept for ClickAd and used at
        // once for the show report.
        urlParams = GetParams.getParams(adslotId,"1",Constant.getAppId(getHeadData.getSdk().get(0)),Constant.getPosId(getHeadData.getSdk().get(0)), reponseTime - startRequestTime,reponseTime-startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("error", "onError: "+e);
            }

            @Override
            public void onResponse(RequestReportBean response, int id) {
                // A null body leaves requestId as it was, so no show report is sent for this
                // response.
                if (response == null){
                    return;
                }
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

    private void playVideo(Constructor<?> constructor, final GetHeadData.SdkBean bean) {
        try {
            // Only direction 1 or 2 is accepted and passed on to the video processor; any other
            // value fails with a direction error.
            if (SizeSet.DIRECTION == 1 || SizeSet.DIRECTION ==2){
                AbstractWMVideoProcessor newInstance = (AbstractWMVideoProcessor) constructor.newInstance(activity);
                // Unlike the splash path, video callbacks are forwarded without any show, click or
                // failure reports.
                newInstance.playVideo(Constant.getAppId(bean), Constant.getPosId(bean), SizeSet.DIRECTION, new WmAdCommonListener() {
                    @Override
                    public void onWmAdPresent() {
                        adListener.onWmAdPresent();
                    }

                    @Override
                    public void onWmAdClick() {
                        adListener.onWmAdClick();
                    }

                    @Override
                    public void onWmAdDismissed() {
                        adListener.onWmAdDismissed();
                    }

                    @Override
                    public void onWmAdfailed(String reason) {
                        adListener.onWmAdfailed(reason);
                    }
                });
            }else {
                adListener.onWmAdfailed( "视频方向错误");
            }

        } catch (Exception e) {
            // Reflection or cast errors are only printed here, and the listener gets no failure
            // call.
            e.printStackTrace();
        }
    }
    /**
     * Priority 1 tries the API splash first and falls back to the first SDK entry through
     * getNextAd; any other priority goes to the SDK at once.
     */
    private void filtPrecesser(GetHeadData getHeadData2, final ViewGroup vg, final String appId, final String appSecret, final String advertId, WmAdListener adListener2) {
        if (getHeadData2.getPriority() == 1){
            //api
            new WmApiProcesser(activity).splashApi(activity, vg, appId + "," + appSecret, advertId, new SelfApiListener() {
                @Override
                public void nextAd() {
                    getNextAd();
                }
            },adListener2);
        }else {
            //sdk
            chooseSdk(getHeadData.getSdk().get(0));
        }
    }
    /**
     * Caches the first preferences object in the field, so later calls return it whatever name
     * they pass.
     */
    private SharedPreferences getSp(Context context, String name){
        if (sharedPreferences == null){
            sharedPreferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        return  sharedPreferences;
    }
}
