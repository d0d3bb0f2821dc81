/*
 * Starts in-app payments: the request methods ask the server for an order through ApiRepository,
 * paytype 3 for WeChat and 2 for Alipay, and hand the reply to their callback classes, while the
 * start methods pass the returned order fields to the matching payment SDK. loadingCallback may be
 * null; when given, startLoading runs before the request is sent.
 */
package app.util;

import android.content.Context;

import app.config2.AppConfig;
import app.network.ApiRepository;
import e.p.a.pay.PayCallback;
import e.p.a.pay.PayHandler;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.garbevia.freebook.network.apiRequestBody.GetPayOrderRequestBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;

public class PayHelper {
    public static void requestWeChatOrder(Context context, int vipId, LoadingCallback loadingCallback) {
        if (loadingCallback != null)
            loadingCallback.startLoading();
        GetPayOrderRequestBody body = new GetPayOrderRequestBody(context);
        body.setVipid(vipId);
        body.setPaytype(3);
        ApiRepository.INSTANCE.getPayOrder(body, new WeChatOrderCallback(loadingCallback, context));
    }

    public static void requestAlipayOrder(Context context, int vipId, PayCallback callback, LoadingCallback loadingCallback) {
        if (loadingCallback != null)
            loadingCallback.startLoading();
        // The PayHandler wraps the caller's PayCallback and travels with the loading callback into
        // AlipayOrderCallback.
        PayHandler mHandler = new PayHandler(callback);
        GetPayOrderRequestBody body = new GetPayOrderRequestBody(context);
        body.setVipid(vipId);
        body.setPaytype(2);
        ApiRepository.INSTANCE.getPayOrder(body, new AlipayOrderCallback(loadingCallback, context, mHandler));
    }

    public interface LoadingCallback {
        void startLoading();

        void stopLoading();
    }

    public static void startWeChatPay(Context context, SignupResponseBody dataBean) {
        IWXAPI api;
        // configValue21 is the WeChat app ID, the one BaseApplication gives PlatformConfig.
        api = WXAPIFactory.createWXAPI(context, AppConfig.configValue21);
        api.registerApp(AppConfig.configValue21);
        // Every payment field except the app ID and the fixed package value comes unchanged from
        // the server's order response.
        PayReq req = new PayReq();
        req.appId = AppConfig.configValue21;
        req.partnerId = dataBean.getPartnerid();
        req.prepayId = dataBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = dataBean.getNoncestr();
        req.timeStamp = dataBean.getTimestamp();
        req.sign = dataBean.getSign();
        api.sendReq(req);
    }

    public static void startAlipayPay(Context context, SignupResponseBody dataBean, PayCallback callback) {
        PayHandler mHandler = new PayHandler(callback);
        String orderInfo = dataBean.getUrl();
        // PayRunnable makes the blocking Alipay call off the calling thread; its result reaches
        // the caller through the PayHandler built here.
        Runnable payRunnable = new PayRunnable(context, orderInfo, mHandler);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
