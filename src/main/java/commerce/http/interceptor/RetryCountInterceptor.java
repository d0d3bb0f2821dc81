package commerce.http.interceptor;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>功能简述: 参数重试拦截器
 */
public class RetryCountInterceptor implements Interceptor {
    public int maxRetries;

    public RetryCountInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.i(LogTag.TAG, "RetryAfterNetOkInterceptor#intercept() enter");

        Request request = chain.request();
        Response response = chain.proceed(request);
        int tryCount = 0;
        // While response.isSuccessful() is false, the same request is sent again up to maxRetries more
        // times. For example, maxRetries 2 allows at most 3 calls.
        while (!response.isSuccessful() && tryCount < maxRetries) {
            response.close();
            response = chain.proceed(request);
            tryCount++;
        }
        return response;
    }
}
