/*
 * Loads and controls one interstitial ad for a placement by asking a server whether to serve it
 * through the self-hosted API path or through a third-party SDK processor. The constructor stores
 * the credentials and builds the header request. LoadAd posts that request, parses the reply into
 * getHeadData and dispatches it through handlerApiOrSdk, which leads either to a
 * WmApiProcesser-backed wmAd or, via chooseSdk, to a processor class loaded by reflection. When
 * the request fails, cache rebuilds an SDK choice from the app id, slot id and platform saved by
 * an earlier run. showAd, closeAd and destroyAd act on whichever of wmAd and processer is set.
 */
package com.talnobex.allmodules.pot.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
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
import com.talnobex.allmodules.ssp.interstitial.WMSelfInterstitialAd;
import com.talnobex.allmodules.util.CommonFilter;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.GetParams;
import com.talnobex.allmodules.util.SelfApiListener;
import com.talnobex.common.AbsInterstitialADListener;
import com.talnobex.common.AbstractWMPopupSDKProcessor;

import java.lang.reflect.Constructor;
import java.util.List;

public class InterstitialWmAD {

    private GetHeadData getHeadData;
    private HeadRequestBean headRequestBean;
    private Gson gson;
    private AbsInterstitialADListener listener;
    private Activity activity;
    /**
     * Both timestamps are taken in LoadAd, and their difference is sent to the report endpoints as
     * the request duration.
     */
    private long reponseTime;
    private long startRequestTime;
    private String posId;
    private String appToken;
    private String appSign;
    private AbstractWMPopupSDKProcessor processer;
    private WMSelfInterstitialAd wmAd;
    private SharedPreferences sharedPreferences;
    /**
     * TAG also serves as the name of the preference file, and SPAPP, SPPOS and PLATFORM are its
     * keys; CommonFilter.keepPosId writes them and cache reads them.
     */
    private String TAG = "InterstitialWmAD";
    private String SPAPP = "APPID";
    private String SPPOS = "POSID";
    private String PLATFORM = "PLATFORM";


    /**
     * requestId comes from the show-report response and is used by clickUpload, so a click that
     * happens before that response arrives sends no click report.
     */
    private String urlParams, requestId;
    private GetHeadData.SdkBean currentSdk;

    /**
     * The listener is still null while the constructor runs, so a null argument is only logged
     * here and no onNoAd reaches the caller.
     */
    public InterstitialWmAD(Activity activity, String appToken, String appSign, String posId) {
        initWmAdListener(activity, appToken, appSign, posId);
    }

    //缓存数据请求
    private void cache(String s) {
        // Fallback for a failed header request: all three saved values must be present, and a
        // platform of 0 (the default) counts as nothing saved; otherwise the caller gets onNoAd
        // with the error text after "failed:".
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String appId = sp.getString(SPAPP, "");
        String postId = sp.getString(SPPOS, "");
        int platform = sp.getInt(PLATFORM, 0);
        if (TextUtils.isEmpty(appId)||TextUtils.isEmpty(postId)||platform==0){
            if (listener!=null){
                listener.onNoAd("failed:"+s);
            }
            return;
        }
        // Builds a minimal SdkBean holding only the app id, slot id and platform id, which is all
        // that chooseSdk's platform lookup and Constant.getAppId/getPosId read.
        GetHeadData.SdkBean bean=new GetHeadData.SdkBean();
        GetHeadData.SdkBean.AppBean app=new GetHeadData.SdkBean.AppBean();
        app.setAppId(appId);
        GetHeadData.SdkBean.AdslotBean adlot=new GetHeadData.SdkBean.AdslotBean();
        adlot.setAdslotId(postId);
        GetHeadData.SdkBean.PlatformBean platformBean=new GetHeadData.SdkBean.PlatformBean();
        platformBean.setId(platform);
        bean.setApp(app);
        bean.setAdslot(adlot);
        bean.setPlatform(platformBean);
        chooseSdk(bean);
    }

    private void chooseSdk(GetHeadData.SdkBean bean) {
        wmAd = null;
        // currentSdk is remembered so that the later show and failure reports carry the same app
        // and slot ids that were used to load.
        currentSdk = bean;
        // getSp caches the first preferences object it opens in the sharedPreferences field and
        // returns that object on later calls whatever tag is passed.
        sharedPreferences = getSp(activity, "config");
        String configjson = sharedPreferences.getString("configClass", "");

        ConfigBean config2 = null;
        try {
        //初始化配置的sdk
            config2 = gson.fromJson(configjson, ConfigBean.class);
        SAction.INSTANCE.getInstance().bgHandler(activity);

            // The platform id selects a name from the stored config's platformInfo map. A missing
            // config or a missing mapping throws inside this try, and the catch then reports a
            // configuration-error no-ad.
            String plate = config2.getPlatformInfo().get(bean.getPlatform().getId());
            AbstractWMPopupSDKProcessor bd;
            switch (plate) {
                case "baidu":
                    // Each processor class is loaded by name and built through its Activity
                    // constructor, so a module absent from the app throws here and is handled by
                    // the catch below.
                    Class<?> class_bd = Class.forName("com.talnobex.bd.BaiduWMPopupSDKProcesser");
                    Constructor<?> bdc = class_bd.getConstructor(new Class[]{Activity.class});
                    bd = (AbstractWMPopupSDKProcessor) bdc.newInstance(this.activity);
                    processer = bd;
                    break;
                case "guangdiantong":
                    Class<?> class_tx = Class.forName("com.talnobex.gdt.TengxunWMPopupSDKProcesser");
                    Constructor<?> c = class_tx.getConstructor(new Class[]{Activity.class});
                    AbstractWMPopupSDKProcessor tencent = (AbstractWMPopupSDKProcessor) c.newInstance(this.activity);
                    processer = tencent;
                    break;
                case "chuanshanjia":
                    Class<?> class_csj = Class.forName("com.talnobex.csj.CSJWMPopupSDKProcesser");
                    Constructor<?> c_cs = class_csj.getConstructor(new Class[]{Activity.class});
                    AbstractWMPopupSDKProcessor csj = (AbstractWMPopupSDKProcessor) c_cs.newInstance(this.activity);
                    processer = csj;
                    break;
                default:
                    listener.onNoAd("找不到符合类型的广告");

            }
            // Saves this bean's ids so that cache can reuse them when the header request fails
            // later.
            CommonFilter.keepPosId(activity.getApplicationContext(), bean, TAG, SPAPP, SPPOS, PLATFORM);

        }catch (Exception e){
            e.printStackTrace();
            if (listener!=null){
                listener.onNoAd("配置错误");
            }
        }
        if (processer==null){
            return;
        }
        // The wrapper forwards every event to the caller's listener and adds reporting: an open
        // sends the show report first, a click sends the click report afterwards, and a failure
        // sends the failure report afterwards.
        processer.topup(Constant.getAppId(bean), Constant.getPosId(bean), new AbsInterstitialADListener() {
            @Override
            public void onADClicked() {
                listener.onADClicked();
                clickUpload();
            }

            @Override
            public void onAdDismiss() {
                listener.onAdDismiss();
            }

            @Override
            public void onAdOpen() {
                showUpload();
                listener.onAdOpen();
            }

            @Override
            public void onNoAd(String s) {
                listener.onNoAd(s);
                errorAd();
            }

            @Override
            public void onReceive() {
                listener.onReceive();
            }
        });
        // wmAd is cleared so that show, close and destroy reach only the processor on this path.
        wmAd = null;
        processer.loadAd();

    }

    /**
     * The click report is keyed by the request id returned by the show report, and its result is
     * ignored.
     */
    private void clickUpload() {
        if (!TextUtils.isEmpty(requestId)) {
            Log.d(TAG, "ClickAd: ");
            OkHttpUtils.get().url(Constant.getClickReport + requestId).build().execute(new StringCallback() {
                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(String response, int id) {

                }
            });
        }
    }

    /**
     * Failure report: the same report as showUpload but with status "-1" instead of "1", and it is
     * skipped when posId is empty.
     */
    private void errorAd() {
        if (TextUtils.isEmpty(posId)) {
            return;
        }
        Log.d(TAG, "errorAd: ");
        // Both duration arguments are the header round trip; for example, a start at 1000 ms and a
        // response at 1350 ms sends 350 twice.
        urlParams = GetParams.getParams(posId, "-1", Constant.getAppId(currentSdk), Constant.getPosId(currentSdk), reponseTime - startRequestTime, reponseTime - startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(RequestReportBean response, int id) {
            }
        });
    }


    /**
     * With priority 1 the API path is tried first and its nextAd callback falls back to the first
     * SDK entry; any other priority goes straight to that SDK entry.
     */
    private void filtPrecesser(GetHeadData getHeadData, String appToken, String appSign, String posId) {
        if (getHeadData.getPriority() == 1) {
            wmAd = new WmApiProcesser(activity).topupApi(appToken + "," + appSign, posId, new SelfApiListener() {
                @Override
                public void nextAd() {
                    getNextAd();
                }
            }, listener);
            wmAd.loadAd();
            processer = null;
        } else {
            chooseSdk(getHeadData.getSdk().get(0));
        }
    }

    /**
     * Fallback after the API path has no ad; it always takes the first SDK entry, and an empty or
     * missing list ends with a server-configuration no-ad.
     */
    private void getNextAd() {
        List<GetHeadData.SdkBean> sdkBeanList = getHeadData.getSdk();
        if (sdkBeanList == null || sdkBeanList.size() == 0) {
            if (listener != null) {
                listener.onNoAd("服务器配置出错");
            }
        } else {
            chooseSdk(sdkBeanList.get(0));
        }

    }


    private SharedPreferences getSp(Context context, String tag) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(tag, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }


    /**
     * way 1 uses the API path only, and its nextAd turns into a plain no-ad. way 3 mixes API and
     * SDK through filtPrecesser. Any other value loads the first SDK entry. The default label
     * sitting before case 3 does not change which case matches.
     */
    private void handlerApiOrSdk(String appToken, String appSign) {
        int way = getHeadData.getWay();
        List<GetHeadData.SdkBean> sdkBeanList = getHeadData.getSdk();
        switch (way) {
            case 1:
                wmAd = new WmApiProcesser(activity).topupApi(appToken + "," + appSign, posId, new SelfApiListener() {
                    @Override
                    public void nextAd() {
                        if (listener != null) {
                            listener.onNoAd("暂无广告");
                        }
                    }
                }, listener);
                wmAd.loadAd();
                processer = null;
                break;
            default:
                if (sdkBeanList == null || sdkBeanList.size() == 0) {
                    if (listener != null) {
                        listener.onNoAd("服务器配置出错");
                    }
                } else {
                    chooseSdk(getHeadData.getSdk().get(0));
                }
                break;
            // The list is checked here because both branches of filtPrecesser can end up reading
            // get(0).
            case 3:
                if (sdkBeanList == null || sdkBeanList.size() == 0) {
                    listener.onNoAd("服务器配置出错");
                } else {
                    filtPrecesser(getHeadData, appToken, appSign, posId);
                }
                break;

        }
    }


    /**
     * Constant.appId and Constant.ua are static, so every instance shares them; the user agent is
     * read from a WebView only once, and Android requires WebView creation on the main thread.
     */
    private void initWmAdListener(Activity activity, String appToken, String appSign, String posId) {
        if (activity == null || appToken == null || appSign == null || posId == null) {
            Log.d(TAG, "有必须参数为空");
            if (listener != null) {
                listener.onNoAd("有必须参数为空");
            }
            return;
        }
        this.activity = activity;
        this.posId = posId;
        this.appToken = appToken;
        this.appSign = appSign;
        Constant.appId = appToken;
        if (TextUtils.isEmpty(Constant.ua)) {
            Constant.ua = new WebView(activity).getSettings().getUserAgentString();
        }
        // The header body is built once here; LoadAd rebuilds it only if it is still null.
        headRequestBean = Constant.getHeadBean(appToken, appSign, this.posId);
        gson = new Gson();
        Constant.errorLoad(activity);
    }


    /**
     * A non-null response always stores requestId, and only when stats is 0 is a second show
     * report sent under that id.
     */
    private void showUpload() {
        Log.d(TAG, "showAd: ");
        urlParams = GetParams.getParams(posId, "1", Constant.getAppId(currentSdk), Constant.getPosId(currentSdk), reponseTime - startRequestTime, reponseTime - startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(RequestReportBean response, int id) {
                if (response == null) {
                    return;
                }
                requestId = response.getRequestId();
                if (response.getStats() == 0) {
                    OkHttpUtils.get().url(Constant.getShowReport + requestId).build().execute(new StringCallback() {
                        @Override
                        public void onError(okhttp3.Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {

                        }
                    });
                }
            }
        });
    }

    /**
     * startRequestTime is taken before the post so that the reported duration covers the whole
     * exchange, and the connect timeout is 5 seconds.
     */
    public void LoadAd() {
        if (headRequestBean == null) {
            headRequestBean = Constant.getHeadBean(appToken, appSign, posId);
        }
        startRequestTime = System.currentTimeMillis();
        OkHttpUtils.postString().addHeader("Content-type", "application/json").url(Constant.baseApi + Constant.getSdkOrApi).content(gson.toJson(headRequestBean)).build().connTimeOut(5000).execute(new StringCallback() {


            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                // A network error hands its text to cache, which may still load an SDK ad from the
                // saved ids.
                cache(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    getHeadData = gson.fromJson(response, GetHeadData.class);
                    // reponseTime is set only after a successful parse.
                    reponseTime = System.currentTimeMillis();

                } catch (Exception e) {
                    e.printStackTrace();
                    Constant.exReport(e.toString());
                    if (listener != null) {
                        listener.onNoAd("数据解析错误");
                    }
                    return;
                }
                // CommonFilter.isEmpty returns a message when the parsed data is unusable, and
                // that message is passed on as the no-ad reason.
                String s = CommonFilter.isEmpty(getHeadData);
                if (!TextUtils.isEmpty(s)) {
                    listener.onNoAd(s);
                    return;
                }
                handlerApiOrSdk(appToken, appSign);
            }
        });
    }


    /**
     * Set this before LoadAd to receive events; showAd, closeAd and destroyAd do nothing while it
     * is null.
     */
    public void setAbsInterstitialADListener(AbsInterstitialADListener listener) {
        this.listener = listener;
    }


    /**
     * Both branches run if both wmAd and processer are set.
     */
    public void showAd() {
        if (listener == null) {
            Log.d(TAG, "closeAd: 未初始化");
            return;
        }
        if (wmAd != null) {
            wmAd.showAd();
        }
        if (processer != null) {
            processer.showAd();
        }
    }

    /**
     * closeAd maps to onDismiss for the API ad and to closeAd for the processor.
     */
    public void closeAd() {
        if (listener == null) {
            Log.d(TAG, "closeAd: 未初始化");
            return;
        }
        if (wmAd != null) {
            wmAd.onDismiss();
        }
        if (processer != null) {
            processer.closeAd();
        }
    }


    /**
     * Releases whichever ad objects exist; the fields are left as they are afterwards.
     */
    public void destroyAd() {
        if (listener == null) {
            Log.d(TAG, "closeAd: 未初始化");
            return;
        }
        if (wmAd != null) {
            wmAd.destroy();
        }
        if (processer != null) {
            processer.destroyAd();
        }
    }

}
