/*
 * Builds and holds one OkHttpClient, shared through a lazily created singleton. The client has
 * 15-second connect, read and write timeouts and four application interceptors added in this
 * order: logging, Accept-Encoding removal, retry-key reporting and repeat-key triggering.
 * Application interceptors run in the order they are added, so the logging interceptor sees each
 * request first and each response last.
 */
package commerce.http;

import android.content.Context;

import commerce.http.interceptor.GunzipResponseInterceptor;
import commerce.http.interceptor.LogInterceptor;
import commerce.http.interceptor.RepeatRequestInterceptor;
import commerce.http.interceptor.RetryAfterNetOkInterceptor;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

public class HttpManager {
    public static HttpManager sInstance;

    public Context mContext;
    public OkHttpClient mClient;

    public HttpManager(Context context) {
        // Keeps the application context so the long-lived singleton does not hold on to a
        // shorter-lived context.
        mContext = context.getApplicationContext();
        mClient = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS).addInterceptor(LogInterceptor.getInstance(mContext)).addInterceptor(new GunzipResponseInterceptor())
                .addInterceptor(new RetryAfterNetOkInterceptor(mContext)).addInterceptor(new RepeatRequestInterceptor()).build();
    }

    /**
     * Only the first caller's context is used; later calls return the existing instance whatever
     * context they pass.
     */
    public static HttpManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HttpManager.class) {
                if (sInstance == null) {
                    sInstance = new HttpManager(context);
                }
            }
        }
        return sInstance;
    }

    public void setLogEnabled(boolean value) {
        // Acts on the same static LogInterceptor instance that was registered in the client, so
        // the change applies to requests already being made through it.
        LogInterceptor.getInstance(mContext).setLogEnabled(value);
    }

    public OkHttpClient get() {
        return mClient;
    }
}
