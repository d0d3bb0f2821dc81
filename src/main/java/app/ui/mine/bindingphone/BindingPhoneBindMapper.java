/*
 * Adapts BindingPhoneViewModel's repository into a Function from a bind request body to the
 * LiveData of its result, the signature Transformations.switchMap accepts.
 */
package app.ui.mine.bindingphone;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.BindingPhoneRequestBody;
import com.garbevia.freebook.network.responsebody.BindingPhoneReponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.bindingPhone.BindingPhoneViewModel;

public class BindingPhoneBindMapper implements Function<BindingPhoneRequestBody, LiveData<Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>>>> {


    public final BindingPhoneViewModel viewModel;

    public BindingPhoneBindMapper(BindingPhoneViewModel model) {
        this.viewModel = model;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<BindingPhoneReponseBody>>> apply(BindingPhoneRequestBody bindBody) {
        // The repository is read from the view model on every call, so it must be set before the
        // first apply; each call starts a separate request.
        return viewModel.repository.requestBindPhone(bindBody);
    }

}
