/*
 * Performs one Alipay payment when run and posts the SDK's result map to a PayHandler.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import e.p.a.pay.PayHandler;

import java.util.Map;

/**
 * Description:支付线程
 */
public final class PayRunnable implements Runnable {


    public final PayHandler mHandler;

    public final String url;

    public final Context context;

    public PayRunnable(Context context, String url, PayHandler mHandler) {
        this.context = context;
        this.url = url;
        this.mHandler = mHandler;
    }

    @Override
    public void run() {

        // The order string may hold HTML-escaped ampersands, which are turned back into plain "&"
        // before it reaches payV2.
        String orderInfo = url.replace("&amp;", "&");

        // context must be an Activity; any other Context fails the cast.
        PayTask alipay = new PayTask((Activity) context);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Message msg = new Message();
        msg.obj = result;
        mHandler.sendMessage(msg);
    }

}
