/*
 * Declares one POST endpoint that sends an ActiveRequestBody and returns LiveData, so the request
 * is sent only once the result is first observed.
 */
package app.network;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ActiveRequestBody;
import com.garbevia.freebook.network.responsebody.ActiveResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 *  @desc 激活接口
 */
public interface AdServingApi {
    @POST("/home/Adserving/active")
    LiveData<ApiResponse<VolcanonovleResponseBody<ActiveResponseBody>>> active(@Body ActiveRequestBody body);

}
