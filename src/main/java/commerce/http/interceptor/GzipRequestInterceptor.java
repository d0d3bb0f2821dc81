package commerce.http.interceptor;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import i.H;
import i.T;
import i.X;
import i.Y;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>对请求参数进行压缩
 */
public final class GzipRequestInterceptor implements H {

    @Override
    public Y a(H.a_2 chain) throws IOException {
        Logger.i(LogTag.TAG, "GzipRequestInterceptor#intercept() enter");

        T originalRequest = chain.request();
        // Requests without a body, or ones that already declare a Content-Encoding, pass through
        // untouched, so a body is never wrapped twice.
        if (originalRequest.body() == null
                || originalRequest.header("Content-Encoding") != null) {
            return chain.a(originalRequest);
        }

        // The method is kept and only the body is replaced, with a Content-Encoding header
        // declared to match the wrapper.
        T compressedRequest = originalRequest.newBuilder()
                .header("Content-Encoding", "gzip")
                .a(originalRequest.method(), wrapBody(originalRequest.body()))
                .build();
        return chain.a(compressedRequest);
    }

    private X wrapBody(final X body) {
        return new GzipRequestBody(this, body);
    }
}
