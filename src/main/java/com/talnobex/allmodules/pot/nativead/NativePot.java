/*
 * Loads one native ad for a placement and reports what happens to it. The constructor checks its
 * arguments and posts a JSON head request, and the parsed answer decides whether an API processor
 * or an SDK processor serves the ad. For SDK serving, a configuration string saved in shared
 * preferences maps the platform id to a tag, and the matching processor class is built by
 * reflection and given the listener plus an upload callback. That callback sends error, click and
 * show events into the reporting methods, which share the request timestamps, the reported SDK
 * entry and the request id. A click is only reported once a show report has returned a request id.
 */
package com.talnobex.allmodules.pot.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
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
import com.talnobex.common.AbstractWMNativeSDKProcessor;
import com.talnobex.common.NativeUpLoad;
import com.talnobex.common.WmNativeListener;

import okhttp3.Call;

import java.lang.reflect.Constructor;
import java.util.List;

public class NativePot {

    /**
     * Besides tagging log lines, this names the preferences file that cache reads the last kept
     * ids from.
     */
    private String TAG = "NativePot";
    private GetHeadData getHeadData;
    private Activity activity;
    private WmNativeListener wmNativeListener;
    private SharedPreferences sharedPreferences;
    /**
     * Their difference is the latency sent with every report; a head request posted at 1000 ms and
     * answered at 1350 ms reports 350 in both timing arguments.
     */
    private long startRequestTime, reponseTime;
    private String urlParams, requestId, posId;
    /**
     * Keys handed to CommonFilter.keepPosId and read back by cache when the head request fails.
     */
    private String SPAPP = "APPID", SPPOS = "POSID", PLATFORM = "PLATFORM";
    /**
     * Stays null unless the platform tag matched one of the three known cases, and chooseSdk stops
     * before loading when it is null.
     */
    private AbstractWMNativeSDKProcessor processer = null;
    /**
     * Set by chooseSdk so later show and error reports carry the app and position ids of the entry
     * actually loaded.
     */
    private GetHeadData.SdkBean reportSdk;

    private NativePot() {
    }

    /**
     * 原生广告初始化
     */
    public NativePot(Activity mActivity, String appId, String currentModel, String PosId, WmNativeListener adListener) {
        // Construction starts the network request at once, so every result, success or failure,
        // arrives later through the listener.
        initWmAdListener(mActivity, appId, currentModel, PosId, adListener);
    }

    /**
     * Resolves an SDK entry to a processor and starts its native ad load.
     */
    private void chooseSdk(GetHeadData.SdkBean sdkBean) {
        reportSdk = sdkBean;
        // getSp keeps the first preferences object it opens in the field, so the "config" file
        // name only takes effect when nothing was opened before.
        sharedPreferences = getSp(activity, "config");
        String configStr = sharedPreferences.getString("configClass", "");
        try {
            // An empty stored string makes Gson return null, so the next lookup throws and the
            // catch reports a configuration failure.
            ConfigBean configBean = new Gson().fromJson(configStr, ConfigBean.class);
            SAction.INSTANCE.getInstance().bgHandler(activity);

            // If the platform id has no tag, sdkTag is null and switching on it throws a
            // NullPointerException, which also ends in the catch.
            String sdkTag = configBean.getPlatformInfo().get(sdkBean.getPlatform().getId());
            switch (sdkTag) {
                case "baidu":
                    // A processor class that is not in the app build raises ClassNotFoundException
                    // here, handled by the catch below.
                    Class<?> BaiduClass = Class.forName("com.talnobex.bd.BaiduWMNativeSDKProcesser");
                    Constructor<?> instance = BaiduClass.getConstructor(Activity.class);
                    processer = (AbstractWMNativeSDKProcessor) instance.newInstance(activity);
                    break;
                case "guangdiantong":
                    Class<?> gdtClass = Class.forName("com.talnobex.gdt.TengxunWMNativeSDKProcesser");
                    Constructor<?> instance2 = gdtClass.getConstructor(Activity.class);
                    processer = (AbstractWMNativeSDKProcessor) instance2.newInstance(activity);
                    break;
                case "chuanshanjia":
                    Class<?> csjClass = Class.forName("com.talnobex.csj.CSJWMNativeSDKProcesser");
                    Constructor<?> instance3 = csjClass.getConstructor(Activity.class);
                    processer = (AbstractWMNativeSDKProcessor) instance3.newInstance(activity);

                    break;
                // The listener is told of the failure, but the ids below are still kept before the
                // null check returns.
                default:
                    wmNativeListener.onNativeFail("找不到符合类型的广告");
                    break;
            }

            CommonFilter.keepPosId(activity.getApplicationContext(), sdkBean, TAG, SPAPP, SPPOS, PLATFORM);

            if (processer == null) {
                return;
            }
            // The anonymous NativeUpLoad routes the processor's error, click and show events back
            // into errorAd, clickAd and showAd.
            processer.nativeAd(Constant.getAppId(sdkBean), Constant.getPosId(sdkBean), wmNativeListener, new NativeUpLoad() {
                @Override
                public void errorUpload() {
                    errorAd();
                }

                @Override
                public void clickUpload() {
                    clickAd();
                }

                @Override
                public void showUpload() {
                    showAd();
                }
            });
        } catch (Exception e) {
            // Any failure in the config lookup, the reflection or the processor call is reported
            // to the listener as one configuration error.
            e.printStackTrace();
            wmNativeListener.onNativeFail("配置错误");
        }
    }

    //过滤处理器
    private void filtPrecesser(GetHeadData headData, String appId, String currentModel, String posId, WmNativeListener adListener) {
        // Priority 1 tries the API processor first; its nextAd callback falls back to the first
        // SDK entry through getNextAd. Any other priority goes straight to that first SDK entry.
        if (headData.getPriority() == 1) {
            new WmApiProcesser(activity).nativeAdApi(appId + "," + currentModel, posId, new SelfApiListener() {
                @Override
                public void nextAd() {
                    getNextAd();
                }
            }, adListener);
        } else {
            chooseSdk(headData.getSdk().get(0));
        }
    }

    //过滤处理器的下一个
    private void getNextAd() {
        // Without this check a priority-1 fallback with no SDK entries would throw on get(0).
        if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0) {
            wmNativeListener.onNativeFail("服务器配置出错");
        } else {
            GetHeadData.SdkBean sdkBean = getHeadData.getSdk().get(0);
            chooseSdk(sdkBean);
        }

    }

    private SharedPreferences getSp(Context context, String fileName) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, 0);
        }
        return sharedPreferences;
    }

    /**
     * Fallback after a failed head request: it reuses the last kept app id, position id and
     * platform. All three must be present and the platform non-zero, otherwise the listener gets
     * the failure message.
     */
    private void cache(String msg) {
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences(TAG, 0);
        String appId = sp.getString(SPAPP, "");
        String posId = sp.getString(SPPOS, "");
        int platform = sp.getInt(PLATFORM, 0);
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId) || platform == 0) {
            if (wmNativeListener != null) {
                wmNativeListener.onNativeFail("failed:" + msg);
            }
        } else {
            // Builds a minimal SDK entry holding only the app, ad slot and platform ids, which is
            // all chooseSdk and the reports read from it.
            GetHeadData.SdkBean sdkBean = new GetHeadData.SdkBean();
            GetHeadData.SdkBean.AppBean appBean = new GetHeadData.SdkBean.AppBean();
            appBean.setAppId(appId);
            GetHeadData.SdkBean.AdslotBean adslotBean = new GetHeadData.SdkBean.AdslotBean();
            adslotBean.setAdslotId(posId);
            GetHeadData.SdkBean.PlatformBean platformBean = new GetHeadData.SdkBean.PlatformBean();
            platformBean.setId(platform);
            sdkBean.setApp(appBean);
            sdkBean.setAdslot(adslotBean);
            sdkBean.setPlatform(platformBean);
            chooseSdk(sdkBean);
        }

    }


    /**
     * way 1 uses only the API processor and fails when it asks for a next ad; way 3 needs a
     * non-empty SDK list and then applies priority; any other value loads the first SDK entry
     * directly.
     */
    private void handlerApiOrSdk(String appId, String currentModel, String posId) {
        int way = getHeadData.getWay();
        List<GetHeadData.SdkBean> list = getHeadData.getSdk();
        switch (way) {
            case 1:
                new WmApiProcesser(activity).nativeAdApi(appId + "," + currentModel, posId, new SelfApiListener() {
                    @Override
                    public void nextAd() {
                        wmNativeListener.onNativeFail("暂无公告");
                    }
                }, wmNativeListener);
                break;
            case 3:
                if (list == null || list.size() == 0) {
                    wmNativeListener.onNativeFail("服务器配置出错");
                    return;
                }
                filtPrecesser(getHeadData, appId, currentModel, posId, wmNativeListener);
                break;
            default:
                if (list == null || list.size() == 0) {
                    wmNativeListener.onNativeFail("服务器配置出错");
                } else {
                    GetHeadData.SdkBean sdkBean = list.get(0);
                    chooseSdk(sdkBean);
                }

        }

    }

    /***
     * 广告请求
     */

    private void initWmAdListener(Activity activity, String appToken, String appSign, String adslotId, WmNativeListener listener) {
        // All five values are required; with a null listener the call just logs and returns, so
        // the caller hears nothing.
        if (activity == null || appToken == null || appSign == null || adslotId == null || listener == null) {
            android.util.Log.d("NativePot", "有必须参数为空");
            if (listener != null) {
                listener.onNativeFail("有必须参数为空");
            }
            return;
        }
        this.activity = activity;
        //保存流量方
        this.wmNativeListener = listener;
        this.posId = adslotId;
        final HeadRequestBean headBean = Constant.getHeadBean(appToken, appSign, adslotId);
        // Constant.appId is static, so the latest NativePot to start a request sets it for the
        // whole process.
        Constant.errorLoad(activity);
        Constant.appId = appToken;

        // The user agent is read once per process from a WebView, which Android requires to be
        // created on the UI thread.
        if (TextUtils.isEmpty(Constant.ua)) {
            WebView webView = new WebView(activity);
            WebSettings webSettings = webView.getSettings();
            Constant.ua = webSettings.getUserAgentString();
        }

        // Taken just before posting so the reported latency covers the whole head request.
        startRequestTime = System.currentTimeMillis();

        OkHttpUtils.postString()
                .addHeader("Content-type", "application/json")
                .url(Constant.baseApi + Constant.getSdkOrApi)
                .content(new Gson().toJson(headBean))
                .build()
                .connTimeOut(6000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e != null) {
                            cache(e.toString());
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Timestamp is taken before parsing, so the latency excludes decoding
                        // time.
                        reponseTime = System.currentTimeMillis();
                        try {
                            Gson jsonCodec = new Gson();
                            getHeadData = jsonCodec.fromJson(response, GetHeadData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Constant.exReport(e.toString());
                            listener.onNativeFail("数据解析错误");
                            return;
                        }
                        // CommonFilter.isEmpty returns a message when the data cannot be used; an
                        // empty message means go on.
                        String msg = CommonFilter.isEmpty(getHeadData);
                        if (!TextUtils.isEmpty(msg)) {
                            listener.onNativeFail(msg);
                            return;
                        }
                        handlerApiOrSdk(appToken, appSign, adslotId);
                    }
                });
    }


    /**
     * 曝光
     */
    private void showAd() {
        Log.d(TAG, "showAd: ");
        // "1" marks an exposure. The same latency fills both timing arguments. The ids come from
        // the SDK entry that was loaded.
        urlParams = GetParams.getParams(
                posId, "1", Constant.getAppId(reportSdk), Constant.getPosId(reportSdk),
                reponseTime - startRequestTime, reponseTime - startRequestTime);
        // The first call registers the exposure and returns a request id; a stats value of 0
        // triggers the separate show report for that id.
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(RequestReportBean response, int id) {
                if (response == null) {
                    return;
                }
                // Saved even when stats is non-zero, so a later clickAd can still report against
                // it.
                requestId = response.getRequestId();
                if (response.getStats() == 0) {
                    OkHttpUtils
                            .get().url(Constant.getShowReport + requestId).build().execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                        }
                    });
                }

            }
        });

    }

    //点击行为上传
    public void clickAd() {
        // A click that arrives before the show report has returned a request id is not reported.
        if (!TextUtils.isEmpty(requestId)) {
            Log.d(TAG, "ClickAd: ");
            OkHttpUtils.get()
                    .url(Constant.getClickReport + requestId)
                    .build()
                    .execute(new StringCallback() {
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
     * 广告源的错误上报
     */
    public void errorAd() {
        // "-1" marks a source error in the same report call that showAd makes with "1"; nothing is
        // sent before a position id is known, and the reply is ignored.
        if (TextUtils.isEmpty(posId)) {
            return;
        }
        Log.d(TAG, "errorAd: ");
        urlParams = GetParams.getParams(
                posId, "-1", Constant.getAppId(reportSdk),
                Constant.getPosId(reportSdk), reponseTime - startRequestTime, reponseTime - startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(RequestReportBean response, int id) {

            }
        });
    }

}
