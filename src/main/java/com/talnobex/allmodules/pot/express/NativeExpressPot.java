/*
 * Loads a native template ad into a container. The constructor checks its inputs and posts a
 * config request, and the parsed GetHeadData then picks either the in-house API path
 * (WmApiProcesser) or a third-party SDK processor chosen by platform id. If the config request
 * fails, the last saved app id, slot id and platform are read back from preferences and used
 * instead. SDK events are forwarded to the caller's WmTemplateAdListener and trigger click,
 * exposure and error reports. The exposure report stores the requestId that click reports need, so
 * clicks before an exposure are not reported.
 */
package com.talnobex.allmodules.pot.express;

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
import com.talnobex.common.AbstractWMExpressSDKProcessor;
import com.talnobex.common.WmExpressAdListener;

import java.util.List;

public class NativeExpressPot {

    /**
     * Set only on the API path; onDestroy uses it to tear down the native view.
     */
    private WmApiProcesser wmApiProcesser;

    private ViewGroup vg;

    private String posId;

    private Activity activity;

    private String urlParams;

    /**
     * Parsed config response; stays null until the config request succeeds, and errorReport and
     * showReport check that before reporting.
     */
    private GetHeadData getHeadData;

    /**
     * Also used as the SharedPreferences file name in which cache and CommonFilter.keepPosId keep
     * the last used slot.
     */
    private String TAG = "NativeExpressPot";

    /**
     * SPAPP, SPPOS and PLATFORM are the keys for the saved app id, slot id and platform id; cache
     * treats an empty id or platform 0 as nothing saved.
     */
    private String SPAPP = "APPID";

    private String SPPOS = "POSID";

    private String PLATFORM = "PLATFORM";

    /**
     * Created lazily by getSp and then reused, whatever file name is passed on later calls.
     */
    private SharedPreferences sharedPreferences;

    private WmTemplateAdListener listener;

    // 开始请求广告时间
    private long startRequestTime;

    // 响应时间
    private long reponseTime;

    /**
     * Filled from the request report in showReport; click reports are skipped until it is set.
     */
    private String requestId;
    /**
     * Stays null unless chooseSdk resolves a supported platform, in which case it is created by
     * reflection.
     */
    private AbstractWMExpressSDKProcessor processor = null;

    /**
     * The constructor already starts the config request, so listener callbacks may arrive after it
     * returns.
     */
    public NativeExpressPot(Activity ac, String appId, String appSign, String ps, ViewGroup vg, WmTemplateAdListener wmAdListener) {
        initWmAdListener(ac, appId, appSign, ps, vg, wmAdListener);
    }

    private NativeExpressPot() {
    }

    /**
     * Used for way 3. Priority 1 tries the API first and falls back to the first configured SDK
     * through getNextAd when the API asks for the next ad; any other priority goes to the first
     * SDK directly.
     */
    private void filtPrecesser(GetHeadData getHeadData, final String appId, final String appSign, String posId) {

        int priority = getHeadData.getPriority();

        if (priority == 1) {
            wmApiProcesser = new WmApiProcesser(activity);
            wmApiProcesser.nativeExpressApi(vg, appId + "," + appSign, posId, new SelfApiListener() {
                @Override
                public void nextAd() {
                    getNextAd();
                }
            }, listener);
            return;
        }

        // Guards the get(0) below against a missing or empty SDK list.
        if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0) {
            listener.onNoAD("服务器配置出错");
            return;
        }

        chooseSdk(getHeadData.getSdk().get(0));
    }

    /**
     * Fallback from the API path. It runs later, from the API listener, and re-checks the shared
     * getHeadData before picking the first SDK.
     */
    private void getNextAd() {

        if (getHeadData.getSdk() == null || getHeadData.getSdk().size() == 0) {
            listener.onNoAD("服务器配置出错");
            return;
        }

        chooseSdk(getHeadData.getSdk().get(0));
    }

    private SharedPreferences getSp(Context context, String fileName) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    /**
     * Dispatches on way. Way 1 uses only the API with no SDK fallback, so a next-ad request
     * becomes onNoAD. Way 3 defers to filtPrecesser for priority handling. Any other value loads
     * the first SDK entry; for example, way 2 with one SDK entry goes straight to
     * chooseSdk(sdk.get(0)).
     */
    private void handlerApiOrSdk(String appId, String appSign) {
        int way = getHeadData.getWay();

        List<GetHeadData.SdkBean> sdk = getHeadData.getSdk();

        if (way == 1) {
            wmApiProcesser = new WmApiProcesser(activity);
            wmApiProcesser.nativeExpressApi(vg, appId + "," + appSign, posId, new SelfApiListener() {
                @Override
                public void nextAd() {
                    listener.onNoAD("暂无广告");
                }
            }, listener);

        } else if (way == 3) {
            if (sdk == null || sdk.size() == 0) {
                listener.onNoAD("服务器配置出错");
                return;
            }
            filtPrecesser(getHeadData, appId, appSign, posId);
        } else {
            if (sdk == null || sdk.size() == 0) {
                listener.onNoAD("服务器配置异常");
                return;
            }
            chooseSdk(sdk.get(0));
        }

    }

    /**
     * Every argument is required; if any is null, the listener (when present) gets onNoAD and no
     * request is made.
     */
    private void initWmAdListener(Activity ac, String appId, String appSign, String ps, final ViewGroup viewGroup, final WmTemplateAdListener wmAdListener) {
        if (ac == null || viewGroup == null || appId == null || appSign == null || ps == null || wmAdListener == null) {
            Log.d("NativePot", "有必须参数为空");
            if (wmAdListener != null) {
                wmAdListener.onNoAD("有必须参数为空");
            }
            return;
        }

        this.activity = ac;
        this.posId = ps;
        this.vg = viewGroup;
        this.listener = wmAdListener;

        HeadRequestBean headBean = Constant.getHeadBean(appId, appSign, ps);

        Constant.errorLoad(activity);
        Constant.appId = appId;

        // The user agent is read from a WebView only while the shared Constant.ua is empty, so
        // later instances skip creating a WebView.
        if (TextUtils.isEmpty(Constant.ua)) {
            Constant.ua = new WebView(ac).getSettings().getUserAgentString();
        }

        // Paired with reponseTime; their difference is sent as the latency in both the show and
        // error reports, e.g. a start at 1200 ms and a response at 1500 ms gives 300.
        startRequestTime = System.currentTimeMillis();

        // 请求SDK总ID， 和API接口
        OkHttpUtils
                .postString()
                .addHeader("Content-type", "application/json")
                .url(Constant.baseApi + Constant.getSdkOrApi)
                .content(new Gson().toJson(headBean))
                .build()
                .connTimeOut(6000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {
                        // A network failure or the 6 s connect timeout falls back to the cached
                        // slot instead of failing at once.
                        cache(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Recorded before parsing, so the reported latency covers only the network
                        // round trip.
                        reponseTime = System.currentTimeMillis();
                        try {
                            getHeadData = new Gson().fromJson(response, GetHeadData.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Constant.exReport(e.toString());
                            wmAdListener.onNoAD("数据解析错误");
                            return;
                        }

                        // CommonFilter.isEmpty returns a non-empty message when the config is
                        // unusable, and that message goes to the listener as is.
                        String msg = CommonFilter.isEmpty(getHeadData);
                        if (!TextUtils.isEmpty(msg)) {
                            wmAdListener.onNoAD(msg);
                            return;
                        }
                        handlerApiOrSdk(appId, appSign);
                    }
                });

    }

    // 配置请求失败时，使用上次保存的广告位信息
    private void cache(String cause) {
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String appId = sp.getString(SPAPP, "");
        String posId = sp.getString(SPPOS, "");
        int platform = sp.getInt(PLATFORM, 0);

        // A missing field means nothing usable was saved, so the original cause is reported as
        // "failed:" plus the cause.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId) || platform == 0) {
            if (listener != null) {
                listener.onNoAD("failed:" + cause);
            }
            return;
        }

        // Rebuilds an SdkBean from just the saved app, slot and platform so it can take the same
        // chooseSdk path as a fresh config.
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


    /**
     * Maps the SDK's platform id to a platform key, using the ConfigBean JSON stored under
     * configClass in the "config" preferences, then creates the processor for that key.
     */
    private void chooseSdk(final GetHeadData.SdkBean sdk) {
        sharedPreferences = getSp(activity, "config");
        String platForm = sharedPreferences.getString("configClass", "");
        try {
            ConfigBean configBean = new Gson().fromJson(platForm, ConfigBean.class);

            SAction.INSTANCE.getInstance().bgHandler(activity);

            // Looked up by numeric platform id. A missing entry gives null, the switch on a null
            // String throws, and the catch reports the config error; an empty or unparsable config
            // ends the same way.
            String plf = (String) configBean.getPlatformInfo().get(sdk.getPlatform().getId());

            // Only the first key creates a processor. The other two known keys and any unknown key
            // send onNoAD and create no processor.
            switch (plf) {
                case "guangdiantong":
                    processor = (AbstractWMExpressSDKProcessor) Class.forName("com.talnobex.gdt.TengxunWMExpressSDKProcesser").getConstructor(Activity.class).newInstance(activity);
                    break;
                case "chuanshanjia":
                    listener.onNoAD("暂时不支持此种广告");
                    break;
                case "baidu":
                    listener.onNoAD("暂时不支持此种广告");
                    break;
                default:
                    listener.onNoAD("找不到符合类型的广告");
                    break;
            }

            // The slot is saved under the TAG file and keys that cache reads back, even when no
            // processor was created.
            CommonFilter.keepPosId(activity.getApplicationContext(), sdk, TAG, SPAPP, SPPOS, PLATFORM);

        } catch (Exception e) {
            e.printStackTrace();
            listener.onNoAD("配置错误");
        }

        // No processor means onNoAD has already been sent, so there is nothing left to do.
        if (processor == null) {
            return;
        }

        // Wraps the caller's listener so each event is forwarded first and then reported. onAdNext
        // is ignored, so a failing SDK does not fall back to another source.
        processor.nativeExpressAd(vg, Constant.getAppId(sdk),
                Constant.getPosId(sdk), new WmExpressAdListener() {
                    @Override
                    public void onADClicked() {
                        listener.onADClicked();
                        clickReport();
                    }

                    @Override
                    public void onADClosed() {
                        listener.onADClosed();
                    }

                    @Override
                    public void onADExposure() {
                        listener.onADExposure();
                        showReport();
                    }

                    @Override
                    public void onNoAD(String s) {
                        listener.onNoAD(s);
                        errorReport();
                    }

                    @Override
                    public void onAdNext() {

                    }
                });

    }

    /**
     * 点击上报
     */
    private void clickReport() {
        // requestId only arrives from a request report in showReport, so a click that comes before
        // an exposure is not reported.
        if (TextUtils.isEmpty(requestId)) {
            return;
        }

        OkHttpUtils.get().url(Constant.getClickReport + requestId).build().execute(new StringCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {

            }
        });

    }

    /**
     * Reports a failed fill with status -1, using the first SDK entry's ids and the config latency
     * for both timing arguments.
     */
    private void errorReport() {
        if (TextUtils.isEmpty(posId) || getHeadData == null) {
            return;
        }

        urlParams = GetParams.getParams(posId, "-1", Constant.getAppId(getHeadData.getSdk().get(0)),
                Constant.getPosId(getHeadData.getSdk().get(0)), reponseTime - startRequestTime, reponseTime - startRequestTime);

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
     * Reporting takes two steps: the request report with status 1 returns a requestId, and the
     * show report is sent with that id only when stats is 0.
     */
    private void showReport() {
        if (getHeadData == null) {
            return;
        }
        urlParams = GetParams.getParams(posId, "1", Constant.getAppId(getHeadData.getSdk().get(0)),
                Constant.getPosId(getHeadData.getSdk().get(0)), reponseTime - startRequestTime, reponseTime - startRequestTime);
        OkHttpUtils.get().url(Constant.getRequestReport + urlParams).build().execute(new GenericsCallback<RequestReportBean>() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(RequestReportBean response, int id) {
                if (response == null) {
                    return;
                }
                // Stored even when stats is nonzero, so later clicks are still reported.
                requestId = response.getRequestId();

                if (response.getStats() != 0) {
                    return;
                }

                OkHttpUtils.get().url(Constant.getShowReport + requestId).build().execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {

                    }
                });

            }

        });
    }

    /**
     * Only the API-path view is released here.
     */
    public void onDestroy() {

        if (processor != null) {

        }

        if (wmApiProcesser != null) {
            wmApiProcesser.onDestroyNativeView();
        }
    }
}
