/*
 * Entry point for the phone-binding screen's two network calls. Each method builds a new task
 * around the given body and returns that task's asLiveData. Every call therefore starts its own
 * request with its own LiveData, and nothing is shared or cached between calls.
 */
package app.ui.mine.bindingphone;

import android.arch.lifecycle.LiveData;

import app.ui.base.BaseComponent;
import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.apiRequestBody.SendPhoneCodeRequestBody;
import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.SendPhoneCodeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

public class BindingPhoneRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<SendPhoneCodeResponseBody>>> requestSendPhoneCode(SendPhoneCodeRequestBody body) {
        return new SendPhoneCodeTask(this, body).asLiveData();
    }
    public LiveData<Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>>> requestBindPhone(BindingPhoneRequestBody body) {
        return new BindPhoneTask(this, body).asLiveData();
    }

}
