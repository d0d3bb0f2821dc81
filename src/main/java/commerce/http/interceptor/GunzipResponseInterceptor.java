/*
 * Removes any Accept-Encoding header from each outgoing request before passing it on. This
 * interceptor runs as an application interceptor, so OkHttp's own bridge can then add gzip itself
 * and transparently decompress the response.
 */
package commerce.http.interceptor;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>对服务端的数据就行结果解压缩
 */
public class GunzipResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.i(LogTag.TAG, "GunzipResponseInterceptor#intercept() enter");

        Request request = chain.request();
        Request.Builder newBuilder = request.newBuilder();
        // If a caller sets Accept-Encoding itself, OkHttp leaves the compressed response for the
        // caller to decode, which is why the header is removed here.
        newBuilder.removeHeader("Accept-Encoding");
        return chain.proceed(newBuilder.build());
    }
}
