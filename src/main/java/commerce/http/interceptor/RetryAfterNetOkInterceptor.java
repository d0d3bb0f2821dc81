/*
 * Takes the retry key from each request's header and removes that header before sending. After
 * proceeding, it tells RetryAfterNetOkController whether a response came back. The report sits in
 * a finally block, so an IOException from proceed is reported as a failure and then rethrown.
 */
package commerce.http.interceptor;

import android.content.Context;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>功能详细描述: 处理网络断开的操作
 */
public class RetryAfterNetOkInterceptor implements Interceptor {

    public Context mContext;

    public RetryAfterNetOkInterceptor(Context context) {
        mContext = context.getApplicationContext();
    }

    public static final String TAG = LogTag.TAG;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.i(LogTag.TAG, "RetryAfterNetOkInterceptor#intercept() enter");

        Request request = chain.request();

        // Requests without the header yield a null key, so complete() finds no pending entry and
        // at most a null is queued, which the controller later skips.
        String requestKey = request.header(RetryAfterNetOkController.RETRY_KEY_HEADER);
        request = request.newBuilder().removeHeader(RetryAfterNetOkController.RETRY_KEY_HEADER)
                .build();//移除请求头的retry_after_net_ok_key数据

        Response response = null;
        try {//出现异常:网络访问失败
            response = chain.proceed(request);
        } finally {//请求数据的状态(服务端返回数据成功或失败)
            // Any response counts as success, including HTTP error codes; only a thrown exception
            // leaves response null and counts as failure.
            RetryAfterNetOkController.getInstance(mContext)
                    .complete(requestKey, response != null);
        }
        return response;
    }
}
