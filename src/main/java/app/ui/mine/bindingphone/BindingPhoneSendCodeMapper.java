/*
 * Function from a send-code request body to the LiveData that BindingPhoneViewModel's repository
 * returns for it, the signature Transformations.switchMap takes.
 */
package app.ui.mine.bindingphone;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.bindingPhone.BindingPhoneViewModel;

public class BindingPhoneSendCodeMapper implements Function<SendPhoneCodeRequestBody, LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>>> {


    public final BindingPhoneViewModel viewModel;

    public BindingPhoneSendCodeMapper(BindingPhoneViewModel model) {
        this.viewModel = model;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> apply(SendPhoneCodeRequestBody sendCodeBody) {
        // The repository is looked up on the view model at each apply, so it must exist before the
        // first request; every call starts a new send-code request.
        return viewModel.repository.requestSendPhoneCode(sendCodeBody);
    }

}
