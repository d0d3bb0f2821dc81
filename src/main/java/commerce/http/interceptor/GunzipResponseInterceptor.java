package commerce.http.interceptor;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import i.H;
import i.T;
import i.Y;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>对服务端的数据就行结果解压缩
 */
public class GunzipResponseInterceptor implements H {

    @Override
    public Y a(H.a_2 chain) throws IOException {
        Logger.i(LogTag.TAG, "GunzipResponseInterceptor#intercept() enter");

        T request = chain.request();
        // Applied to every request without condition. The rebuilt request, not the original,
        // continues down the chain.
        T.a_2 newBuilder = request.newBuilder();
        newBuilder.Sf("Accept-Encoding");
        return chain.a(newBuilder.build());
    }
}
