/*
 * Declares the reading-data endpoints as plain Retrofit Calls, which ApiRepository enqueues and
 * reports through ResultListener rather than LiveData. Each method posts its request body as JSON
 * through the Gson converter on ApiRepository's main Retrofit instance. Each reply is parsed into
 * a VolcanonovleResponseBody wrapper, and two of them hold lists. Leading slashes make each path
 * resolve from the root of the base URL's host, replacing any path the base URL carries.
 */
package app.network;

import com.garbevia.freebook.network.apiRequestBody.BookRecordUploadRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CheckUserUpgradeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.NoticeClickRequestBody;
import com.garbevia.freebook.network.apiRequestBody.NoticeSwicthRequestBody;
import com.garbevia.freebook.network.apiRequestBody.ReadBookTimeRequestBody;
import com.garbevia.freebook.network.responsebody.BookRecordUploadResponse;
import com.garbevia.freebook.network.responsebody.CheckUserUpgradeResponseBody;
import com.garbevia.freebook.network.responsebody.NoticeClickResponseBody;
import com.garbevia.freebook.network.responsebody.NoticeSwichResponseBody;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 用户阅读数据的相关接口
 */
public interface ReadingApi {

    /**
     * 上传用户阅读记录接口
     */
    @POST("/home/apiNew/userHistoryUp")
    retrofit2.Call<VolcanonovleResponseBody<BookRecordUploadResponse>> uploadBookRecord(@Body BookRecordUploadRequestBody requestBody);

    /**
     * 检查用户升级状态的接口
     */
    @POST("/home/UserNew/checkFreeNewUser")
    retrofit2.Call<VolcanonovleResponseBody<CheckUserUpgradeResponseBody>> checkFreeUser(@Body CheckUserUpgradeRequestBody requestBody);

    /**
     * 用户点击推送消息后的接口
     */
    @POST("/home/ApiNew/pushActive")
    retrofit2.Call<VolcanonovleResponseBody<List<NoticeClickResponseBody>>> pushActive(@Body NoticeClickRequestBody requestBody);

    /**
     * 更新用户消息推送开关的接口
     */
    @POST("/home/ApiNew/userPush")
    retrofit2.Call<VolcanonovleResponseBody<List<NoticeSwichResponseBody>>> userPush(@Body NoticeSwicthRequestBody requestBody);

    /**
     * Backs ApiRepository.updateReadTime, which passes the wrapped ReadBookTimeResponseBody to its
     * listener.
     */
    @POST("/home/ApiNew/readTimeUp")
    retrofit2.Call<VolcanonovleResponseBody<ReadBookTimeResponseBody>> readTimeUp(@Body ReadBookTimeRequestBody requestBody);
}
