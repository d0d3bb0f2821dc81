/*
 * OkHttp interceptor that logs each outgoing request's method, URL, headers and body text, then
 * passes the request on; the response is returned without being logged.
 */
package app.network;

import android.util.Log;

import app.util.LogUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

public class LoggingInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Log.i("userAgent","userAgent = " +request.header("User-Agent"));
        // Builds an unmodified copy of the request; the copy is what gets logged and sent.
        Request newRequest = request.newBuilder()
                .build();


        String requestBody = null;
        RequestBody body = newRequest.body();
        if (body != null) {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = body.contentType();
            if (contentType != null) {
                // Uses the charset named in the Content-Type when there is one, otherwise UTF-8.
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            requestBody = buffer.readString(charset);
        }


        LogUtils.i("\n请求method:" + String.format(Locale.getDefault()
                , "%s\n请求url：%s\n请求headers: %s\n请求body：%s"
                , newRequest.method(), newRequest.url(), newRequest.headers(), requestBody));


        // The body was already written once into the buffer above; proceed writes it again for the
        // network.
        return chain.proceed(newRequest);
    }
}
