/*
 * A Function that turns each sign-in request body into the LiveData from the view model's
 * repository.signIn, so the caller receives the repository's result stream for that body.
 */
package app.tellelix;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.SignInRequestBody;
import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

public class SignInMapper implements Function<SignInRequestBody, LiveData<Resource<VolcanonovleResponseBody<SignInResponseBody>>>> {
    public final TelleLixViewModel viewModel;
    public SignInMapper(TelleLixViewModel vm) { viewModel = vm; }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<SignInResponseBody>>> apply(SignInRequestBody body) {
        // Nothing is checked or cached here; the body goes straight to the repository.
        return viewModel.repository.signIn(body);
    }
}
