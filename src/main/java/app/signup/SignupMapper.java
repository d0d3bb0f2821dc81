/*
 * Wraps the view model's repository in a Function from a signup request body to observable signup
 * results, so the submit call can be used wherever such a Function is expected.
 */
package app.signup;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SignupRequestBody;
import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.signup.SignupViewModel;

public class SignupMapper
        implements Function<SignupRequestBody, LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>>> {

    public final SignupViewModel viewModel;

    public SignupMapper(SignupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<SignupResponseBody>>> apply(SignupRequestBody input) {
        // Each apply builds a new SignupRequest through the repository, so every call starts its
        // own submission.
        return viewModel.repository.requestSignup(input);
    }
}
