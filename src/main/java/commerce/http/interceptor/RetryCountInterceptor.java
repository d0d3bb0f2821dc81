package commerce.http.interceptor;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import i.H;
import i.T;
import i.Y;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>功能简述: 参数重试拦截器
 */
public class RetryCountInterceptor implements H {
    public int maxRetries;

    public RetryCountInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Y a(H.a_2 chain) throws IOException {
        Logger.i(LogTag.TAG, "RetryAfterNetOkInterceptor#intercept() enter");

        T request = chain.request();
        Y response = chain.a(request);
        int tryCount = 0;
        // While response.oF() is false, the same request is sent again up to maxRetries more
        // times. For example, maxRetries 2 allows at most 3 calls.
        while (!response.oF() && tryCount < maxRetries) {
            response = chain.a(request);
            tryCount++;
        }
        return response;
    }
}
