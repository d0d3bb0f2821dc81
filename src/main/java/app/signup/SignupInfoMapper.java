/*
 * Wraps the view model's repository in a Function from a signup-info request body to observable
 * results, so the signup-info call can be passed anywhere such a Function is expected.
 */
package app.signup;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SignupInfoRequestBody;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.signup.SignupViewModel;

public class SignupInfoMapper
        implements Function<SignupInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>>> {

    public final SignupViewModel viewModel;

    public SignupInfoMapper(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>> apply(SignupInfoRequestBody input) {
        // Each apply builds a new request object through the repository, so applying the same
        // input twice starts two separate fetches.
        return viewModel.repository.requestSignupInfo(input);
    }
}
