/*
 * Turns a phone-code request body into the LiveData of the send-code request by delegating to the
 * view model's loginRepository. It does so in the Function form that Transformations.switchMap
 * accepts. No conversion happens; the repository's LiveData is returned as is.
 */
package app.login.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginViewModel;

import app.network.result.Resource;

public class SendPhoneCodeFunction implements Function<SendPhoneCodeRequestBody, LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>>> {
    public final LoginViewModel viewModel;

    public SendPhoneCodeFunction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> apply(SendPhoneCodeRequestBody sendPhoneCodeRequestBody) {
        // The view model's loginRepository field is read at each call, so it must be non-null by
        // then.
        LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> sendPhoneCodeRes = viewModel.loginRepository.requestSendPhoneCode(sendPhoneCodeRequestBody);
        return sendPhoneCodeRes;
    }
}
