/*
 * Gzip-compresses request bodies. A request that has a body and no Content-Encoding header is
 * rebuilt with Content-Encoding: gzip, and its body is wrapped in GzipRequestBody. Requests
 * without a body, or that already declare an encoding, pass through unchanged.
 */
package commerce.http.interceptor;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>对请求参数进行压缩
 */
public final class GzipRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.i(LogTag.TAG, "GzipRequestInterceptor#intercept() enter");

        Request originalRequest = chain.request();
        // Skipping requests that already declare an encoding keeps a body from being compressed
        // twice or mislabelled.
        if (originalRequest.body() == null
                || originalRequest.header("Content-Encoding") != null) {
            return chain.proceed(originalRequest);
        }

        // header() replaces any existing value, and method() needs the replacement body together
        // with the original method.
        Request compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .method(originalRequest.method(), wrapBody(originalRequest.body()))
                .build();
        return chain.proceed(compressedRequest);
    }

    private RequestBody wrapBody(final RequestBody body) {
        return new GzipRequestBody(this, body);
    }
}
