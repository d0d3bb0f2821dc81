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

import i.Q;
import i.aa;

import java.util.List;
import java.util.concurrent.TimeUnit;

import m.u;
import m.w;

/**
 * @desc  Repository
 */
public class ApiRepository {
    /**
     * Created eagerly when the class initialises, so the constructor runs once.
     */
    private static final ApiRepository instance = new ApiRepository();
    private ReadingApi readingApi;
    private w retrofit;
    private Q okHttpClient;
    private w streamRetrofit;
    private Q streamOkHttpClient;
    private StreamingApi streamingApi;
    public static ApiRepository getInstance() {
        return instance;
    }

    private ApiRepository() {
        if (okHttpClient == null) {
            synchronized (ApiRepository.class) {//两层正规检查
                if (okHttpClient == null) {
                    // All three timeouts are 10000 ms, which is 10 s. NetworkConfig, with its 25 s
                    // read and write values, is not used here.
                    okHttpClient = new Q.a_2()
                            .B(10000L, TimeUnit.MILLISECONDS)
                            .E(10000L, TimeUnit.MILLISECONDS)
                            .D(10000L, TimeUnit.MILLISECONDS)
                            .a(new LoggingInterceptor())
                            .build();
                }
            }
        }
        // The main instance converts JSON bodies with the Gson passed here, and only ReadingApi is
        // bound to it.
        retrofit = new w.a_2(m.s.PLATFORM)
                .b(okHttpClient)
                .mg("https://novel-api.example")
                .a(m.b.a.a_2.a(new Gson()))
                .build();

        readingApi =  retrofit.create(ReadingApi.class);

        if (streamOkHttpClient == null) {
            synchronized (ApiRepository.class) {//两层正规检查
                if (streamOkHttpClient == null) {
                    // A separate client is kept for streaming, built with the same timeouts and
                    // interceptor.
                    streamOkHttpClient = new Q.a_2()
                            .B(10000L, TimeUnit.MILLISECONDS)
                            .E(10000L, TimeUnit.MILLISECONDS)
                            .D(10000L, TimeUnit.MILLISECONDS)
                            .a(new LoggingInterceptor())
                            .build();
                }
            }
        }
        // Unlike retrofit above, this one gets no Gson converter, and only StreamingApi is bound
        // to it.
        streamRetrofit = new w.a_2(m.s.PLATFORM)
                .b(streamOkHttpClient)
                .mg("https://novel-api.example")
                .build();
        streamingApi = streamRetrofit.create(StreamingApi.class);

    }

    /**
     * These methods return nothing, and outcomes reach resultListener through RequestCallback.
     */
    public void uploadBookRecord(BookRecordUploadRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<BookRecordUploadResponse>> resultListener) {
        m.b_2<VolcanonovleResponseBody<BookRecordUploadResponse>> apiCall = readingApi.uploadBookRecord(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void updateReadTime(ReadBookTimeRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<ReadBookTimeResponseBody>> resultListener) {
        m.b_2<VolcanonovleResponseBody<ReadBookTimeResponseBody>> apiCall = readingApi.readTimeUp(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void updateNoticeSwitch(NoticeSwicthRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> resultListener) {
        m.b_2<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> apiCall = readingApi.userPush(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void clickNotice(NoticeClickRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> resultListener) {
        m.b_2<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> apiCall = readingApi.pushActive(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void checkUserUpgrade(CheckUserUpgradeRequestBody fetchParameter, ResultListener<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> resultListener) {
        m.b_2<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> apiCall = readingApi.checkFreeUser(fetchParameter);
        execute(apiCall, resultListener);
    }

    public void fetchStream(String url, ResultListener<aa> resultListener) {
        m.b_2<aa> apiCall = streamingApi.streamUrl(url);
        execute(apiCall, resultListener);
    }

    /**
     * Uses MultiApiClient's API rather than this class's retrofit, but goes through the same
     * callback path.
     */
    public void getPayOrder(GetPayOrderRequestBody board, ResultListener<VolcanonovleResponseBody<PayOrderResponseBody>> resultListener) {
        m.b_2<VolcanonovleResponseBody<PayOrderResponseBody>> apiCall = MultiApiClient.getVolcanoApi().getPayOrder(board);
        execute(apiCall, resultListener);
    }

    /**
     * Every result reaches the listener unchanged, with no status-code check as done in
     * NetworkBoundResource.
     */
    private <T> void execute(m.b_2<T> apiCall, ResultListener<T> listener) {
        RequestCallback callback = new RequestCallback(this,listener);
        apiCall.a(callback);
    }

    private String getBaseUrl() {
        return "https://novel-api.example";
    }

    /**
     * API完成后，怎样回调，
     */
    public interface ResultListener<T> {

        /**
         * Called for every response that b() delivers, with no status check.
         */
        void onSuccess(u<T> response);

        /**
         * Receives only the call and not the cause of the failure.
         */
        void onFailure(m.b_2<T> call);

    }


}
