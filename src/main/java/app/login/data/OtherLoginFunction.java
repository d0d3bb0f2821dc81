/*
 * Adapts the view model's repository to the arch-components Function interface. Given a
 * third-party login body, apply asks the view model's loginRepository for the login request and
 * returns its LiveData unchanged. Returning LiveData from a Function is the shape
 * Transformations.switchMap accepts.
 */
package app.login.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginViewModel;

import app.network.result.Resource;

public class OtherLoginFunction implements Function<OtherLoginRequestBody, LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>>> {
    public final LoginViewModel viewModel;

    public OtherLoginFunction(LoginViewModel todayListViewModel) {
        this.viewModel = todayListViewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> apply(OtherLoginRequestBody otherLoginRequestBody) {
        // Reads the repository through the view model on every call, so that field must be
        // non-null whenever apply runs.
        LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> otherLoginRes = viewModel.loginRepository.requestOtherLogin(otherLoginRequestBody);
        return otherLoginRes;
    }
}
