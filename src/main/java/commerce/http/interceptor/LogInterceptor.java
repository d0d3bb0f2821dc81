/*
 * Logging interceptor shared as one static instance, with a flag that switches logging on or off.
 * When logging is on, it removes Accept-Encoding and logs the request's URL, cache control, body,
 * connection and headers. It then proceeds and logs the status, elapsed time, whether the response
 * came from cache or network, the headers and up to 1 MiB of the response body. Every log line
 * starts with the request's hash code so that each request can be matched with its response.
 */
package commerce.http.interceptor;

import android.content.Context;
import android.util.Log;

import app.util.Logger;
import commerce.http.HttpConstants.LogTag;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.IOException;

/**
 * <br>Interceptor拦截器
 * <br>功能详细描述: 日志拦截器
 */
public class LogInterceptor implements Interceptor {
    public static final String TAG = LogTag.TAG;

    /**
     * Created eagerly with a null context, which is fine because the constructor does nothing with
     * its argument.
     */
    public static LogInterceptor sInstance = new LogInterceptor(null);

    public boolean logEnabled = false;

    public LogInterceptor(Context context) {
    }

    /**
     * Ignores its argument and returns the single static instance, so HttpManager's client and
     * setLogEnabled act on the same object.
     */
    public static LogInterceptor getInstance(Context context) {
        return sInstance;
    }

    public void setLogEnabled(boolean value) {
        logEnabled = value;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Logger.i(LogTag.TAG, "LogInterceptor#intercept() enter");

        Response response;
        Request request = chain.request();
        //不允许打印,直接发回网络请求
        if (!logEnabled) {
            // With logging off, the request goes on unchanged, including any Accept-Encoding
            // header it carries.
            return chain.proceed(request);
        }
        //对服务端相应进行gzip压缩处理
        Request.Builder newBuilder = request.newBuilder();
        // Without Accept-Encoding, OkHttp negotiates gzip and decompresses the response itself, so
        // the logged body is readable text.
        newBuilder.removeHeader("Accept-Encoding");
        request = newBuilder.build();

        //拿到请求的hash值
        final int reqHashCode = request.hashCode();
        //拿到请求的开始时间
        long t1 = System.nanoTime();

        // Serializes the whole request body into memory just to log it, so large uploads are
        // buffered a second time.
        String requestBodyStr = bodyToString(request);

        // For an application interceptor, chain.connection() is null, so the connection part of
        // this line logs null.
        Logger.i(LogTag.TAG, String.format(
                "%d发送请求 %s  %nCacheControl:%s %nbody: %s %non connection: %s %n报文headers:%n%s",
                reqHashCode,
                request.url(), request.cacheControl(), requestBodyStr,
                chain.connection(), request.headers()));
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.w(LogTag.TAG, "[LogInterceptor#intercept] network fail-->", e);
            // The failure is logged and then rethrown, so outer interceptors and the caller still
            // see it.
            throw e;
        }

        //接收响应结束的时间
        long t2 = System.nanoTime();
        // peekBody copies at most 1048576 bytes (1 MiB) into a separate body, so reading it for
        // the log leaves the real response body unread for the caller; longer bodies are cut off
        // in the log.
        ResponseBody responseBody = response.peekBody(1048576);

        // (t2 - t1) / 1e6 converts nanoseconds to milliseconds; for example, 12,345,678 ns is
        // logged as 12.3ms.
        Logger.i(LogTag.TAG, String.format(
                "%d接收响应: [%s] %n响应码：%d %n耗时：%.1fms, from %s %n请求CacheControl:%s %n报文headers：%n%s",
                reqHashCode,
                response.request().url(), response.code(), (t2 - t1) / 1e6d,
                response.cacheResponse() != null ? "cache" : "network",
                response.request().cacheControl(), response.headers())
        );
        Logger.i(LogTag.TAG, String.format(
                "%d接收响应: [%s] %n返回数据:【%s】",
                reqHashCode,
                response.request().url(),
                responseBody.string()));

        //返回当前的服务端响应参数
        return response;
    }

    /**
     * Returns the request body as UTF-8 text, or null when the request or its body is null or
     * writing fails.
     */
    public static String bodyToString(final Request request) {
        if (request == null || request.body() == null) {
            return null;
        }
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();//具体实现类Buffer
            // writeTo serializes the body into an in-memory Buffer, and readUtf8 then drains that
            // buffer as text.
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
