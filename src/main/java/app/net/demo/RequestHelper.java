/*
 * Demo entry points that send the same movie list request, and a function info post, in several
 * ways. Some build a Retrofit through buildRetrofit and enqueue a service call directly. Others
 * configure a RetrofitRequest with a cache, repeat or retry config. requestRepeatedly and
 * requestWithRetry instead hand a task Runnable to RepeatRequestController or
 * RetryAfterNetOkController, together with a key that matches the header that task's service
 * method sends. Results go to logging callbacks under TAG.
 */
package app.net.demo;

import android.content.Context;
import android.content.SharedPreferences;

import app.devtools.AlarmHandler;
import app.devtools.AlarmRegistry;
import app.network.ServerUrl;
import app.util.Logger;
import commerce.http.HttpManager;
import commerce.http.RequestBodies;
import commerce.http.interceptor.LogInterceptor;
import commerce.http.interceptor.RepeatRequestController;
import commerce.http.interceptor.RetryAfterNetOkController;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;
import com.cs.bd.commerce.util.retrofit.cache.CustomCacheInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.CacheControl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Retrofit;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestHelper {

    /**
     * Log tag shared by the logging callbacks in this package.
     */
    public static final String TAG = "chttp";
    /**
     * 测试地址
     */
    public static String path = "ab", query = "?sid=292&gzip=0&utm_source=unknown_teldevex&isupgrade=2&aid=YOUR_ANDROID_ID&local=US&cversion=500&user_from=-1&pkgname=com.commerce.chargelockerdemo&cid=6&cdays=1&entrance=999", url = ServerUrl.of("http://config.example/abtestcenter/") + path + query,
            baseUrl = ServerUrl.of("http://config.example/abtestcenter/");


    /**
     * Turns on the LogInterceptor singleton, then posts the function info at once, so each
     * initialize call sends that post.
     */
    public static void initialize(final Context context) {
        //开启Logger拦截器
        LogInterceptor.sInstance.setLogEnabled(true);
        postFunctionInfo(context);
    }

    /**
     * Adds a CustomCacheInterceptor of type cache_both, with max-age 3600 s (1 * 60 * 60) and the
     * given key prefix, to a client derived from HttpManager's client, then enqueues getTopMovies
     * through that client.
     */
    public static void requestTopMoviesWithCache(Context context) {
        String testData = "https://api.douban.com/v2/movie/top250?start=0&count=3";
        // newBuilder keeps the original client's connection pool and dispatcher, but the
        // interceptor is added only to this copy, so other users of the HttpManager client are not
        // affected.
        OkHttpClient client =
                HttpManager.getInstance(context)
                        .get()
                        .newBuilder()
                        .addInterceptor(
                                new CustomCacheInterceptor.Builder(context,
                                        CustomCacheInterceptor.CacheType.cache_both)
                                        .cacheControl(new CacheControl.Builder()
                                                .maxAge(1 * 60 * 60, TimeUnit.SECONDS).build())
                                        .cacheKey("https://api.douban.com/v2/movie")
                                        .build()
                        )
                        .build();
        Retrofit retrofit = buildRetrofit(context, testData, client);
        ApiService service = retrofit.create(ApiService.class);

        Call<TtFeedHandler<List<SubjectEntity>>> call =
                service.getTopMovies(testData);
        call.enqueue(new MoviesLogCallback());
    }

    /**
     * Hands RepeatMoviesTask to RepeatRequestController with preferences file testRepeatRequest,
     * the mymode alarm handler, values 1, 0 and 3600000, and a key equal to the repeat_request_key
     * header of getRepeatMovies.
     */
    public static void requestRepeatedly(Context context) {
        int alarmHour = 1;
        SharedPreferences sharedPreferences = context.getSharedPreferences("testRepeatRequest",
                Context.MODE_PRIVATE);
        AlarmHandler moduleHandler = AlarmRegistry.getInstance(context).getHandler("mymode");
        RepeatRequestController.getInstance().callRepeat(sharedPreferences,
                moduleHandler, alarmHour, 0, 60 * 60 * 1000, "https://api.douban.com/v2/movie/repeat",
                new RepeatMoviesTask(context)
        );
    }

    /**
     * Hands RetryMoviesTask to RetryAfterNetOkController with count 5 and a key equal to the
     * retry_after_net_ok_key header of getRetryMovies.
     */
    public static void requestWithRetry(Context context) {
        String key = "https://api.douban.com/v2/movie/retry";
        int retryTimes = 5;
        RetryAfterNetOkController.getInstance(context).callWithRetry(key, retryTimes, new RetryMoviesTask(context));
    }

    /**
     * Uses the same cache settings as requestTopMoviesWithCache (cache_both, max-age 3600 s, same
     * key), expressed as a RetrofitRequest.CacheConfig; TestLogCallbackC logs the raw body.
     */
    public static void requestCached(Context context) {
        RetrofitRequest.CacheConfig config = new RetrofitRequest.CacheConfig(
                CustomCacheInterceptor.CacheType.cache_both,
                new CacheControl.Builder()
                        .maxAge(1 * 60 * 60, TimeUnit.SECONDS)
                        .build(),
                "https://api.douban.com/v2/movie");

        String testData = "https://api.douban.com/v2/movie/top250?start=0&count=3";
        TestLogCallbackC callback = new TestLogCallbackC();

        new RetrofitRequest(testData, RetrofitRequest.Method.get)
                .setCacheConfig(config)
                .setCallback(callback)
                .enqueue(context);
    }

    /**
     * Posts the JSON from getPostData to the function endpoint; NoOpCallback ignores the result.
     */
    public static void postFunctionInfo(Context context) {
        String testData = ServerUrl.of("http://service.example/api/v1/func");
        NoOpCallback callback = new NoOpCallback();
        JSONObject data = getPostData();

        // Both logging switches are set before enqueue, so they are already on when this request
        // runs.
        LogInterceptor.sInstance.setLogEnabled(true);
        Logger.setEnabled(true);

        new RetrofitRequest(testData, RetrofitRequest.Method.post)
                .setRequestBody(RequestBodies.buildJsonBody(data))
                .setCallback(callback)
                .enqueue(context);
    }

    /**
     * Repeat variant built with RetrofitRequest.RepeatConfig. It uses the same preferences name,
     * handler name, timing values and repeat key as requestRepeatedly, and TestLogCallbackB logs
     * the raw body.
     */
    public static void requestRepeatTopMovies(Context context) {
        String testData = "https://api.douban.com/v2/movie/top250?start=0&count=3";

        int alarmHour = 1;
        SharedPreferences sharedPreferences = context.getSharedPreferences("testRepeatRequest",
                Context.MODE_PRIVATE);
        AlarmHandler moduleHandler = AlarmRegistry.getInstance(context).getHandler("mymode");

        RetrofitRequest.RepeatConfig config = new RetrofitRequest.RepeatConfig(sharedPreferences, moduleHandler, alarmHour, 0, 60 * 60 * 1000, "https://api.douban.com/v2/movie/repeat");
        TestLogCallbackB callback = new TestLogCallbackB();

        new RetrofitRequest(testData, RetrofitRequest.Method.get)
                .setRepeatConfig(config)
                .setCallback(callback)
                .enqueue(context);
    }

    public static Retrofit createRetrofit(Context context, String baseUrl) {
        return buildRetrofit(context, baseUrl, null);
    }

    /**
     * Retry variant built with RetrofitRequest.RetryConfig, using the same key and count 5 as
     * requestWithRetry; TestLogCallback logs the raw body.
     */
    public static void requestRetryMovies(Context context) {
        String testData = "https://api.douban.com/v2/movie/top250?start=0&count=3";

        String requestKey = "https://api.douban.com/v2/movie/retry";
        int retryTimes = 5;

        RetrofitRequest.RetryConfig config = new RetrofitRequest.RetryConfig(requestKey, retryTimes);
        TestLogCallback callback = new TestLogCallback();

        new RetrofitRequest(testData, RetrofitRequest.Method.get)
                .setRetryConfig(config)
                .setCallback(callback)
                .enqueue(context);
    }

    public static Retrofit createRetrofitWithClient(Context context, String baseUrl, OkHttpClient httpClient) {
        return buildRetrofit(context, baseUrl, httpClient);
    }

    public static Retrofit buildRetrofit(Context context, String baseUrl, OkHttpClient httpClient) {

        // A null client falls back to the one from HttpManager.
        if (httpClient == null) {
            httpClient = HttpManager.getInstance(context).get();
        }
        return new Retrofit.Builder()
                .client(httpClient)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .baseUrl(baseUrl.substring(0, baseUrl.lastIndexOf("/") + 1))
                .build();
    }

    /**
     * Builds the postFunctionInfo body: a phead object with device and app fields, plus accessKey
     * and prodKey at the top level.
     */
    public static JSONObject getPostData() {
        JSONObject postData = new JSONObject();
        try {
            JSONObject phead = new JSONObject();
            phead.put("vcode", 1);
            phead.put("vname", "1");
            phead.put("country", "US");
            phead.put("lang", "en");
            phead.put("aid", "YOUR_ANDROID_ID");
            phead.put("imei", "");
            phead.put("sys", "5.5");
            phead.put("net", "4G");
            phead.put("hasmarket", 1);
            phead.put("adid", "YOUR_ADVERTISING_ID");
            phead.put("pkgname", "com.example.tube");


            postData.put("phead", phead);
            postData.put("accessKey", "YOUR_ACCESS_KEY");
            postData.put("prodKey", "YOUR_PROD_KEY");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return postData;
    }

    private String getFuncUrl() {
        String host = ServerUrl.of("http://service.example/");
        String url = host + "api/v1/func";
        return url;
    }
}
