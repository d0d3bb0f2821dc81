/*
 * Starts the three login-related network requests: sending a phone verification code, third-party
 * login and fetching user info. Each method wraps its request body in a new network-bound
 * resource, passing itself along, and returns that resource's LiveData of Resource states. Callers
 * observe loading, success and error through that LiveData. The repository keeps no fields, so
 * every call builds a fresh resource and nothing is cached or shared between requests.
 */
package app.login.data;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;

public class LoginRepository {

    /**
     * Returns a new LiveData on each call; observers of an earlier call do not see later ones.
     */
    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> requestSendPhoneCode(SendPhoneCodeRequestBody sendPhoneCodeRequestBody) {
        LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> sendPhoneCodeRes =
                new SendPhoneCodeResource(this, sendPhoneCodeRequestBody).asLiveData();
        return sendPhoneCodeRes;
    }

    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> requestOtherLogin(OtherLoginRequestBody otherLoginRequestBody) {
        LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLoginRes =
                new OtherLoginResource(this, otherLoginRequestBody).asLiveData();
        return otherLoginRes;
    }

    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> requestUserInfo(UserInfoRequestBody userInfoRequest) {
        LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoRes =
                new UserInfoResource(this, userInfoRequest).asLiveData();
        return userInfoRes;
    }
}
