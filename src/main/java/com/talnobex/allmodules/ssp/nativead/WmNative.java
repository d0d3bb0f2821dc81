/*
 * Loads one native ad in two chained network steps and hands it to a WmSelfNativeListener. The
 * constructor first fetches the device's public IP. Either outcome then posts message 0 to
 * mHandler, which sends the ad request carrying that IP. A successful reply is wrapped in a single
 * NativeWmSelfResponse whose exposure and click methods fire the ad's tracking URLs; any failure
 * only calls listener.next(). The callbacks share the tracking lists, landing page, deep link and
 * the exposed view through this object's fields, so exposure must be reported before a click does
 * anything.
 */
package com.talnobex.allmodules.ssp.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import okhttp3.Call;

import com.talnobex.allmodules.bean.ApiBean;
import com.talnobex.allmodules.bean.IPBean;
import com.talnobex.allmodules.bean.RequestBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.RequestJson;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class WmNative {
    private static final String TAG = "WmNative";
    private Activity activity;
    private WmSelfNativeListener listener;
    /**
     * Public IP of the client, or a fixed fallback address when the lookup yields nothing; it is
     * sent in the ad request.
     */
    private String result;
    private String appId, sign, posId;
    private String clickPage, deepLink = "";
    /**
     * Tracking URL lists copied from the last successful ad reply; they stay null until a reply
     * arrives.
     */
    private List<String> clickUrls, downloadUrl, downloadedUrl, win_notice_url;
    private View view;
    private int interactionType;
    //结果后的处理
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 0 is used; it is queued by runIp once the IP step ends, whether it
            // succeeded or failed.
            if (msg.what == 0) {
                getVmData(appId, sign, posId);
                // Drops any further queued 0 messages so that a duplicate post does not trigger a
                // second ad request.
                this.removeMessages(0);
            }
        }
    };

    public WmNative(Activity activity, String appID, String sign, String posId, WmSelfNativeListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.appId = appID;
        this.sign = sign;
        this.posId = posId;
        // The constructor only starts the IP lookup; the ad request follows asynchronously, so
        // results arrive through the listener later.
        runIp();
    }

    //获取动态IP之后
    private void getVmData(final String appId, final String sign, final String posId) {
        RequestJson requestJson = new RequestJson();
        // The request body is built from the credentials and the resolved IP held in result.
        RequestBean requestBean = requestJson.getRequestJson(activity, appId, sign, posId, result, null);
        OkHttpUtils
                .postString()
                .addHeader("Content-type", "application/json")
                .url(Constant.baseApi + Constant.getAd)
                .content(new com.google.gson.Gson().toJson(requestBean))
                .build()
                .connTimeOut(450)
                .readTimeOut(450)
                .execute(new GenericsCallback<ApiBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A null exception reports nothing, so the listener is not told to move on
                        // in that case.
                        if (e != null) {
                            reflux(e.toString());
                        }
                    }

                    @Override
                    public void onResponse(final ApiBean bean, int id) {
                        // A reply counts as an ad only with error code 0 and a non-null wxad;
                        // anything else is treated like a failure.
                        if (bean.getError_code() == 0 && bean.getWxad() != null) {
                            ApiBean.WxadBean wxad = bean.getWxad();
                            clickPage = wxad.getLanding_page_url();
                            deepLink = wxad.getDeep_link();
                            clickUrls = new ArrayList<>();
                            clickUrls = wxad.getClick_url();
                            win_notice_url = wxad.getWin_notice_url();
                            interactionType = wxad.getInteraction_type();
                            downloadUrl = wxad.getDownload_track_urls();
                            downloadedUrl = wxad.getDownloaded_track_urls();
                            interactionType = wxad.getInteraction_type();
                            // The fields must be filled before nativeWm runs, because the
                            // response's onExposured and onClick read them, not the bean.
                            nativeWm(bean);
                        } else {
                            reflux("数据异常");
                        }
                    }
                });
    }

    /**
     * Wraps the reply in one NativeWmSelfResponse and delivers it as a one-element list through
     * onNativeLoad.
     */
    private void nativeWm(final ApiBean bean) {
        //原生信息赋值
        final ApiBean.WxadBean wxad = bean.getWxad();
        NativeWmSelfResponse response = new NativeWmSelfResponse() {
            @Override
            public String getBrandName() {
                return wxad.getBrand_name();
            }

            @Override
            public String getAdTitle() {
                return wxad.getAd_title();
            }

            @Override
            public String description() {
                return wxad.getDescription();
            }

            @Override
            public String getIconSrc() {
                return wxad.getIcon_src();
            }

            @Override
            public String getImageSrc() {
                // A missing image becomes a single space rather than null or an empty string, so
                // callers never get null here.
                return wxad.getImage_src() == null ? " " : wxad.getImage_src();
            }

            @Override
            public List<String> getClickImgList() {
                return wxad.getClick_url();
            }

            @Override
            public List<String> getWinNoticeImgList() {
                return wxad.getWin_notice_url();
            }

            @Override
            public String getLanding_page_url() {
                return wxad.getLanding_page_url();
            }

            @Override
            public int getInteractionType() {
                return wxad.getInteraction_type();
            }

            @Override
            public int getCreativeType() {
                return wxad.getCreative_type();
            }

            @Override
            public int getMaterialHeight() {
                return wxad.getMaterial_height();
            }

            @Override
            public int getMaterialWidth() {
                return wxad.getMaterial_width();
            }

            @Override
            public int getAppSize() {
                return wxad.getApp_size();
            }

            @Override
            public void onExposured(View view) {
                // Stores the exposed view; onClick checks it to make sure exposure was reported
                // first.
                WmNative.this.view = view;
                // Each win notice URL is fired as a plain GET and its result is ignored; an empty
                // or null list sends nothing.
                if (win_notice_url != null && !win_notice_url.isEmpty()) {
                    for (int i = 0; i < win_notice_url.size(); i++) {
                        OkHttpUtils
                                .get()
                                .url(win_notice_url.get(i))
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
            }

            @Override
            public void onClick(View clickView) {
                // A click before onExposured is only logged, and neither click tracking nor page
                // opening happens.
                if (null == view) {
                    Log.d(TAG, "onClicked: 必须先调用曝光接口");
                    return;
                }
                // Fires every click tracking URL with a GET, results ignored.
                if (clickUrls != null && !clickUrls.isEmpty()) {
                    for (int i = 0; i < clickUrls.size(); i++) {
                        OkHttpUtils
                                .get()
                                .url(clickUrls.get(i))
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
                // A landing page is needed to open anything; the deep link is optional and is
                // passed as "" when absent.
                if (!TextUtils.isEmpty(clickPage)) {
                    String deep = TextUtils.isEmpty(deepLink) ? "" : deepLink;
                    clickLoadPage(deep, clickPage);
                }
            }
        };
        List<NativeWmSelfResponse> data = new ArrayList<>();
        data.add(response);
        listener.onNativeLoad(data);
    }

    private String readInStream(InputStream stream) {
        Scanner s = new Scanner(stream).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    private void clickLoadPage(String downDeepLink, String landpage) {
        try {
            // Hands the deep link, landing page, interaction type and download tracking lists to
            // the shared click handler, with four placeholder values of -999.
            Constant.clickEvent(downDeepLink, landpage, activity, interactionType, -999, -999, -999, -999, downloadUrl, downloadedUrl);
        } catch (Exception e) {
            e.printStackTrace();
            // Errors thrown while opening the page are reported and swallowed so the click does
            // not crash the host.
            Constant.exReport(e.toString());
        }
    }

    /**
     * Ignores msg and only asks the listener to fall through via next().
     */
    private void reflux(String msg) {
        Log.d(TAG, "reflux: ");
        if (listener != null) {
            listener.next();
        }
    }

    /**
     * 回调接口
     */
    public interface WmSelfNativeListener {
        /**
         * 请求失败的回调
         *
         * @param errorMsg 错误原因
         */
        void onNativeFail(String errorMsg);

        /**
         * 请求成功,并且返回结果
         *
         * @param list 返回的结果
         */
        void onNativeLoad(List<NativeWmSelfResponse> list);

        /**
         * 退回接口
         */
        void next();
    }

    private void runIp() {
        OkHttpUtils
                .get()
                .url(Constant.NetworkAddress)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed lookup the fallback address is used, and the ad request
                        // still goes ahead.
                        if (TextUtils.isEmpty(result)) {
                            result = "203.0.113.94";
                        }
                        if (null == mHandler) {
                            return;
                        }
                        mHandler.sendEmptyMessage(0);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Parses only the text from the first "{" to the first "}", so the
                            // reply may carry a wrapper around a flat JSON object; a reply without
                            // braces throws and is handled below.
                            String substring = response.substring(response.indexOf("{"), response.indexOf("}") + 1);
                            IPBean ipBean = new com.google.gson.Gson().fromJson(substring, IPBean.class);
                            if (ipBean != null) {
                                result = ipBean.getCip();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Constant.exReport(e.toString());
                        } finally {
                            // The finally block makes sure the ad request is queued exactly once
                            // even when parsing fails, using the fallback IP if none was found.
                            if (TextUtils.isEmpty(result)) {
                                result = "203.0.113.94";
                            }
                            if (null != mHandler) {
                                mHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                });
    }
}
