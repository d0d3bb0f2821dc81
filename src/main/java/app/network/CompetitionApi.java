/*
 * Declares the Retrofit endpoints under /ShowIndex, /activity and /pay. Retrofit turns each method
 * into an HTTP POST whose body is the serialized request object. Every method except getPayOrder
 * returns LiveData of ApiResponse wrapping a VolcanonovleResponseBody, so a LiveData call adapter
 * must be registered on the Retrofit instance that builds this interface. The interface holds no
 * state and fixes no order between calls.
 */
package app.network;

import android.arch.lifecycle.LiveData;

import app.network.result.ApiResponse;

import com.garbevia.freebook.network.apiRequestBody.CompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.CompetitionSignRequestBody;
import com.garbevia.freebook.network.apiRequestBody.GetPayOrderRequestBody;
import com.garbevia.freebook.network.apiRequestBody.MyCompetitionRequestBody;
import com.garbevia.freebook.network.apiRequestBody.TelraRaRequestBody;
import com.garbevia.freebook.network.apiRequestBody.RankRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignupRequestBody;
import com.garbevia.freebook.network.responsebody.CompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.CompetitionSignResponseBody;
import com.garbevia.freebook.network.responsebody.MyCompetitionResponseBody;
import com.garbevia.freebook.network.responsebody.PayOrderResponseBody;
import com.garbevia.freebook.network.responsebody.TelraRaResponseBody;
import com.garbevia.freebook.network.responsebody.RankResponseBody;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CompetitionApi {
    @POST("/ShowIndex/detail")
    LiveData<ApiResponse<VolcanonovleResponseBody<MyCompetitionResponseBody>>> getMyCompetition(@Body MyCompetitionRequestBody body);

    @POST("/ShowIndex/index")
    LiveData<ApiResponse<VolcanonovleResponseBody<TelraRaResponseBody>>> fetchSeldeRex(@Body TelraRaRequestBody body);

    /**
     * This method is overloaded with the paySuccess method below, and Java chooses between them by
     * the argument's static type. Passing a SignupRequestBody posts to /activity/buy, and passing
     * a SignupInfoRequestBody posts to /activity/paySuccess.
     */
    @POST("/activity/buy")
    LiveData<ApiResponse<VolcanonovleResponseBody<SignupResponseBody>>> signup(@Body SignupRequestBody body);

    @POST("/activity/sign")
    LiveData<ApiResponse<VolcanonovleResponseBody<CompetitionSignResponseBody>>> signCompetition(@Body CompetitionSignRequestBody body);

    @POST("/activity/read")
    LiveData<ApiResponse<VolcanonovleResponseBody<CompetitionResponseBody>>> getCompetition(@Body CompetitionRequestBody body);

    @POST("/ShowIndex/rank")
    LiveData<ApiResponse<VolcanonovleResponseBody<List<RankResponseBody>>>> getRankList(@Body RankRequestBody body);

    @POST("/activity/apply")
    LiveData<ApiResponse<VolcanonovleResponseBody<SignupInfoResponseBody>>> getSignupInfo(@Body SignupInfoRequestBody body);

    /**
     * Reuses the request type of getSignupInfo and the response type of signup.
     */
    @POST("/activity/paySuccess")
    LiveData<ApiResponse<VolcanonovleResponseBody<SignupResponseBody>>> signup(@Body SignupInfoRequestBody body);

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call, and a Call can run
     * only once, so a repeat needs clone() or a new call. With no ApiResponse wrapper, HTTP errors
     * arrive as an unsuccessful Response and transport failures as an IOException or onFailure.
     */
    @POST("/pay/index")
    retrofit2.Call<VolcanonovleResponseBody<PayOrderResponseBody>> getPayOrder(@Body GetPayOrderRequestBody body);


}
