/*
 * Serves a template ad from the in-house ad API into a container. addToSuper clears the container,
 * builds the template view with a touch listener and looks up the client address. Once that
 * settles, using a fixed default on failure, a handler message starts the ad request and attaches
 * the view. The response fills title, text and image, sends the win notices and signals exposure
 * when the image loads, while clicks send tracking URLs and open the landing page. Failures go to
 * reflux, which clears the container and calls onAdNext. Events are dropped until
 * setNativeListener is called.
 */
package com.talnobex.allmodules.pot.express;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import okhttp3.Call;

import com.talnobex.allmodules.bean.ApiBean;
import com.talnobex.allmodules.bean.IPBean;
import com.talnobex.allmodules.bean.RequestBean;
import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.BitmapCallback;
import com.talnobex.allmodules.okhttp.callback.GenericsCallback;
import com.talnobex.allmodules.okhttp.callback.StringCallback;
import com.talnobex.allmodules.util.AdTouchListener;
import com.talnobex.allmodules.util.CommonFilter;
import com.talnobex.allmodules.util.Constant;
import com.talnobex.allmodules.util.RequestJson;
import com.talnobex.common.WmExpressAdListener;

import java.util.List;

public class NativeTempletProcesser implements NativeExpressIBiz {

    private NativeTempletView nativeTempletView;

    /**
     * Filled only by a successful ad response; until then a click sends no tracking and opens
     * nothing.
     */
    private List<String> clickUrls;

    private List<String> downloadUrl;

    private List<String> downloadedUrl;

    /**
     * Win notice URLs; each one is requested once, right after the response is parsed.
     */
    private List<String> win_notice_url;

    private String clickPage;

    private String deepLink;

    /**
     * Interaction type from the response, passed to Constant.clickEvent together with the touch
     * coordinates.
     */
    private int interactionType;

    private Activity activity;

    /**
     * Client address sent in the ad request; it ends up as either the parsed value or the fixed
     * default.
     */
    private String result;

    private WmExpressAdListener nativeListener;

    private String posId;

    private String sign;

    private String appToken;

    private ViewGroup vg;

    /**
     * Only stores the ids; nothing is requested until addToSuper.
     */
    public NativeTempletProcesser(Activity activity, String appToken, String sign, String posId) {
        this.activity = activity;
        this.posId = posId;
        this.appToken = appToken;
        this.sign = sign;
    }

    @Override
    public void addToSuper(final ViewGroup container) {

        // The container is cleared now, but the view is added later, by the handler, after the ad
        // request has been issued.
        CommonFilter.removeViewNoKD(container);

        vg = container;

        nativeTempletView = new NativeTempletView(activity);

        nativeTempletView.setListener(new AdTouchListener() {
            @Override
            public void start() {

            }

            @Override
            public void end() {

            }

            @Override
            public void touchEvent() {
                if (nativeListener == null) {
                    return;
                }

                // The listener hears of the click before the tracking URLs go out, each as a
                // separate GET whose result is ignored.
                nativeListener.onADClicked();

                if (clickUrls != null && !clickUrls.isEmpty()) {
                    for (int i = 0; i < clickUrls.size(); i++) {
                        OkHttpUtils.get().url(clickUrls.get(i)).build().execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }

                            @Override
                            public void onResponse(String response, int id) {

                            }
                        });
                    }
                }

                // Nothing opens without a landing page, even when a deep link exists; a missing
                // deep link is passed as an empty string.
                if (!TextUtils.isEmpty(clickPage)) {
                    clickLoadPage(TextUtils.isEmpty(deepLink) ? "" : deepLink, clickPage);
                }

            }

            @Override
            public void skipEvent() {
                if (nativeListener == null) {
                    return;
                }

                // Closing detaches and drops the view and clears the container; later text or
                // image callbacks then find the view null and do nothing.
                nativeListener.onADClosed();

                CommonFilter.removeViewNoKD(nativeTempletView);
                nativeTempletView = null;
                CommonFilter.removeViewNoKD(container);
            }

            @Override
            public void vedioReflux(String cause) {

            }
        });

        // The address lookup starts the chain that ends in fillTemplet.
        runIp();

    }

    /**
     * Needs the view for the recorded down and up coordinates, so it returns early once the ad is
     * closed; exceptions are reported, not rethrown.
     */
    private void clickLoadPage(String clipBoard, String clickUrl) {
        if (nativeTempletView == null) {
            return;
        }
        try {
            Constant.clickEvent(clipBoard, clickUrl, activity, interactionType, nativeTempletView.downX, nativeTempletView.downY,
                    nativeTempletView.upX, nativeTempletView.upY, downloadUrl, downloadedUrl);
        } catch (Exception e) {
            e.printStackTrace();
            Constant.exReport(e.toString());
        }
    }

    private void adUploading() {

        if (win_notice_url == null || win_notice_url.isEmpty()) {
            return;
        }

        for (int i = 0; i < win_notice_url.size(); i++) {
            OkHttpUtils.get().url(win_notice_url.get(i)).build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {

                }
            });
        }
    }

    private void fillTemplet() {
        // The request body combines the ids with the client address held in result.
        RequestBean requestBean = new RequestJson().getRequestJson(activity, appToken, sign, posId, result, null);

        // Connect and read timeouts are 500 ms each; a timeout arrives through onError and so goes
        // to reflux.
        OkHttpUtils.postString().addHeader("Content-type", "application/json").
                url(Constant.baseApi + Constant.getAd)
                .content(new com.google.gson.Gson().toJson(requestBean))
                .build().connTimeOut(500).readTimeOut(500)
                .execute(new GenericsCallback<ApiBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (e != null) {
                            reflux(e.toString());
                        }
                    }

                    @Override
                    public void onResponse(ApiBean caipiaoMessage, int id) {

                        ApiBean.WxadBean wxadBean = caipiaoMessage.getWxad();

                        // Success needs error code 0 and an ad object; otherwise the code is
                        // passed to reflux as text, e.g. code 5 becomes the cause "5".
                        if (caipiaoMessage.getError_code() == 0 && wxadBean != null) {

                            String src = caipiaoMessage.getWxad().getImage_src();
                            if (TextUtils.isEmpty(src)) {
                                reflux("src异常");
                                return;
                            }

                            // image_src may hold several URLs separated by semicolons, and only
                            // the first is loaded, e.g. "a.jpg;b.jpg" loads a.jpg.
                            String[] strs = src.split(";");

                            clickPage = wxadBean.getLanding_page_url();

                            clickUrls = wxadBean.getClick_url();

                            deepLink = wxadBean.getDeep_link();

                            if (nativeTempletView != null) {
                                nativeTempletView.setContentText(wxadBean.getDescription());
                                nativeTempletView.setTitleText(wxadBean.getAd_title());
                            }

                            // Exposure is reported only after the image is set; an image load
                            // error sends neither an exposure nor reflux.
                            OkHttpUtils.get().url(strs[0]).build().execute(new BitmapCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(Bitmap response, int id) {

                                    if (nativeTempletView == null) {
                                        return;
                                    }
                                    nativeTempletView.setImage(response);

                                    if (nativeListener == null) {
                                        return;
                                    }
                                    nativeListener.onADExposure();
                                }
                            });

                            downloadUrl = wxadBean.getDownload_track_urls();
                            downloadedUrl = wxadBean.getDownloaded_track_urls();
                            win_notice_url = caipiaoMessage.getWxad().getWin_notice_url();
                            interactionType = caipiaoMessage.getWxad().getInteraction_type();
                            // Win notices are sent right after parsing, before the image has
                            // loaded.
                            adUploading();
                        } else {
                            reflux(caipiaoMessage.getError_code() + "");
                        }
                    }
                });
    }

    /**
     * Message 0 runs fillTemplet and then adds the view. Because the request is asynchronous, the
     * view is attached before its content arrives. The no-argument Handler binds to the looper of
     * the thread that creates this object.
     */
    private Handler mHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                fillTemplet();

                if (nativeTempletView != null) {
                    vg.addView(nativeTempletView);
                    vg.invalidate();
                }

                // Clears any other pending 0 messages, so one lookup starts a single ad request.
                this.removeMessages(0);
            }
        }
    };


    @Override
    public void setNativeListener(WmExpressAdListener wmAdListener) {
        this.nativeListener = wmAdListener;
    }

    /**
     * Removes the ad from view and hands control back through onAdNext, so the caller decides what
     * comes next.
     */
    private void reflux(String cause) {
        if (vg != null) {
            CommonFilter.removeViewNoKD(vg);
        }
        if (nativeListener != null) {
            nativeListener.onAdNext();
        }
    }

    // 获取客户端IP，失败时使用默认IP，然后请求广告
    private void runIp() {
        // Both outcomes end by posting message 0, so the ad request goes ahead even without a
        // looked-up address.
        OkHttpUtils.get().url(Constant.NetworkAddress).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (TextUtils.isEmpty(result)) {
                    result = "203.0.113.94";
                }

                if (mHanlder == null) {
                    return;
                }
                mHanlder.sendEmptyMessage(0);

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    String s = response;
                    // The body is cut to the span from the first "{" to the first "}" before
                    // parsing, e.g. a body like var r = {...}; yields {...}. A body without braces
                    // throws, and the default is then used.
                    String str = s.substring(s.indexOf("{"), s.indexOf("}") + 1);
                    IPBean ip = new com.google.gson.Gson().fromJson(str, IPBean.class);
                    if (ip != null) {
                        result = ip.getCip();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Constant.exReport(e.toString());
                } finally {
                    // The finally block posts the message whether parsing succeeded or not, after
                    // falling back to the default address when none was found.
                    if (TextUtils.isEmpty(result)) {
                        result = "203.0.113.94";
                    }

                    if (mHanlder != null) {
                        mHanlder.sendEmptyMessage(0);
                    }
                }

            }
        });
    }

    /**
     * Detaches only the template view; the handler and text callbacks that come later find it null
     * and skip their view updates.
     */
    public void ondestroy() {
        if (nativeTempletView != null) {
            CommonFilter.removeViewNoKD(nativeTempletView);
            nativeTempletView = null;
        }

    }
}
