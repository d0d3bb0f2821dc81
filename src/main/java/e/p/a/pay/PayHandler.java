/*
 * Handler that receives a payment result map in msg.obj and calls onPaySuccess only when the
 * resultStatus entry equals "9000". Any other status, a null map or a null callback produces no
 * call.
 */
package e.p.a.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class PayHandler extends Handler {

    public PayCallback listener;

    public PayHandler(PayCallback callback) {
        this.listener = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        @SuppressWarnings("unchecked")
        Map<String, String> result = (Map<String, String>) msg.obj;

        String resultStatus = null;
        String resultMemo = null;
        String resultInfo = null;
        if (result != null) {
            // 判断resultStatus 是否为“9000”则代表 订单支付成功
            Set<String> strings = result.keySet();
            // Keys are matched exactly, and any key other than resultStatus, result and memo is
            // ignored.
            for (String s : strings){
                if(TextUtils.equals(s,"resultStatus")){
                    resultStatus = result.get(s);
                }else if(TextUtils.equals(s,"result")){
                    resultInfo = result.get(s);
                }else if(TextUtils.equals(s,"memo"))
                    resultMemo = result.get(s);
            }
            if (TextUtils.equals(resultStatus, "9000")) {
                if(listener!=null){
                    listener.onPaySuccess();
                }
            }
        }
    }
}
