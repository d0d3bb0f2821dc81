/*
 * Eagerly created singleton that turns request bodies into asynchronous Retrofit calls and reports
 * each outcome to a ResultListener. Each public method builds a call from ReadingApi, StreamingApi
 * or another client and hands it to execute(), which enqueues it inside a RequestCallback. Two
 * Retrofit instances share one base URL: one parses JSON with Gson, and the other has no converter
 * and serves raw ResponseBody downloads. Callers get no return value; results arrive only through
 * the listener.
 */
package app.network;

import com.google.gson.Gson;
import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CheckUserUpgradeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetPayOrderRequestBody;
import com.garbevia.freebook.network.apiRequestBody.NoticeClickRequestBody;
import com.garbevia.freebook.network.apiRequestBody.NoticeSwicthRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.CheckUserUpgradeResponseBody;
import com.garbevia.freebook.network.responsebody.NoticeClickResponseBody;
import com.garbevia.freebook.network.responsebody.NoticeSwichResponseBody;
import com.garbevia.freebook.network.responsebody.PayOrderResponseBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * @desc  Repository
 */
public class ApiRepository {
    /**
     * Built during class initialization, so the constructor and both client setups run exactly
     * once.
     */
    public static final ApiRepository INSTANCE = new ApiRepository();
    private ReadingApi readingApi;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    /**
     * This Retrofit has no converter factory; Retrofit's built-in handling of ResponseBody lets
     * StreamingApi return the raw body.
     */
    private Retrofit streamRetrofit;
    private OkHttpClient streamOkHttpClient;
    private StreamingApi streamingApi;
    public static ApiRepository getInstance() {
        return INSTANCE;
    }

    private ApiRepository() {
        // Timeouts are 10000 ms, that is 10 s each for connect, write and read, unlike the
        // 10/25/25 seconds that NetworkConfig uses.
        if (okHttpClient == null) {
            synchronized (ApiRepository.class) {//两层正规检查
                if (okHttpClient == null) {
                    okHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                            .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                            .readTimeout(10000L, TimeUnit.MILLISECONDS)
                            .addInterceptor(new LoggingInterceptor())
                            .build();
                }
            }
        }
        // The Gson converter serializes @Body request objects to JSON and parses replies into
        // VolcanonovleResponseBody wrappers for ReadingApi.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ServerUrl.of("https://novel-api.example"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new Gson()))
                .build();

        readingApi =  retrofit.create(ReadingApi.class);

        if (streamOkHttpClient == null) {
            synchronized (ApiRepository.class) {//两层正规检查
                if (streamOkHttpClient == null) {
                    // Same timeouts and interceptor as the main client, but a distinct instance
                    // built by a new Builder, so it has its own connection pool and dispatcher.
                    streamOkHttpClient = new OkHttpClient.Builder()
                            .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                            .writeTimeout(10000L, TimeUnit.MILLISECONDS)
                            .readTimeout(10000L, TimeUnit.MILLISECONDS)
                            .addInterceptor(new LoggingInterceptor())
                            .build();
                }
            }
        }
        streamRetrofit = new Retrofit.Builder()
                .client(streamOkHttpClient)
                .baseUrl(ServerUrl.of("https://novel-api.example"))
                .build();
        streamingApi = streamRetrofit.create(StreamingApi.class);

    }

    /**
     * Like the other ReadingApi wrappers, any HTTP reply, including 4xx or 5xx, reaches onSuccess,
     * so the listener must check response.isSuccessful() and the body's status code itself.
     */
    public void uploadBookRecord(BookRecordUploadRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<BookRecordUploadResponse>> resultListener) {
        retrofit2.Call<VolcanonovleResponseBody<BookRecordUploadResponse>> apiCall = readingApi.uploadBookRecord(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void updateReadTime(ReadBookTimeRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<ReadBookTimeResponseBody>> resultListener) {
        retrofit2.Call<VolcanonovleResponseBody<ReadBookTimeResponseBody>> apiCall = readingApi.readTimeUp(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void updateNoticeSwitch(NoticeSwicthRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> resultListener) {
        retrofit2.Call<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> apiCall = readingApi.userPush(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void clickNotice(NoticeClickRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> resultListener) {
        retrofit2.Call<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> apiCall = readingApi.pushActive(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void checkUserUpgrade(CheckUserUpgradeRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> resultListener) {
        retrofit2.Call<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> apiCall = readingApi.checkFreeUser(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void fetchStream(String url, ResultListener<ResponseBody> resultListener) {
        retrofit2.Call<ResponseBody> apiCall = streamingApi.streamUrl(url);
        execute(apiCall, resultListener);
    }

    /**
     * Unlike the other methods, this call comes from MultiApiClient.getVolcanoApi(), so it uses
     * whatever client and base URL that provides.
     */
    public void getPayOrder(GetPayOrderRequestBody board, ResultListener<VolcanonovleResponseBody<PayOrderResponseBody>> resultListener) {
        retrofit2.Call<VolcanonovleResponseBody<PayOrderResponseBody>> apiCall = MultiApiClient.getVolcanoApi().getPayOrder(board);
        execute(apiCall, resultListener);
    }

    /**
     * Enqueues asynchronously and returns at once; the listener is called later on Retrofit's
     * callback executor, which on Android is the main thread by default.
     */
    private <T> void execute(retrofit2.Call<T> apiCall, ResultListener<T> listener) {
        RequestCallback callback = new RequestCallback(this,listener);
        apiCall.enqueue(callback);
    }

    /**
     * Returns the same base URL that both Retrofit builders use.
     */
    private String getBaseUrl() {
        return ServerUrl.of("https://novel-api.example");
    }

    /**
     * API完成后，怎样回调，
     */
    public interface ResultListener<T> {

        /**
         * Called for every response that onResponse() delivers, with no status check.
         */
        void onSuccess(Response<T> response);

        /**
         * Only the call is passed; RequestCallback drops the Throwable, so the cause of a network
         * or parse failure is not available here.
         */
        void onFailure(retrofit2.Call<T> call);

    }


}
