/*
 * Declares two ad configuration endpoints. Their LiveData return type needs
 * LiveDataCallAdapterFactory, so a request starts only when the returned CallLiveData first gains
 * an observer.
 */
package app.network;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ADConfigRequestBody;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface AdConfigApi {
    @POST("/home/Freenovel/index")
    LiveData<ApiResponse<VolcanonovleResponseBody<ADConfigResponseBody>>> getAdConfig(@Body ADConfigRequestBody body);

    /**
     * The query values are fixed in the annotation, so this call takes no arguments.
     */
    @GET("/home/huoshan/index?platform_id=1&version=1.1.5")
    LiveData<ApiResponse<VolcanonovleResponseBody<ADConfigResponseBody>>> fetchHuoshanConfig();

}
