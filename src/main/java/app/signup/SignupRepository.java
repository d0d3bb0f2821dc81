/*
 * Entry point for the two signup network calls. Each method wraps its request body in a new
 * NetworkBoundResource subclass and returns that object's LiveData of Resource-wrapped responses,
 * which the mappers pass on to the view model.
 */
package app.signup;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SignupRequestBody;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class SignupRepository extends BaseComponent {

    public LiveData<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>>
    requestSignupInfo(SignupInfoRequestBody requestBody) {
        // A fresh request object per call, so separate requests never share a request body.
        return new SignupInfoRequest(this, requestBody).asLiveData();
    }

    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>>
    requestSignup(SignupRequestBody requestBody) {
        return new SignupRequest(this, requestBody).asLiveData();
    }
}
