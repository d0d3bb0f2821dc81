package app.tellelix;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.GetUserHasLoginedRequestBody;
import com.garbevia.freebook.network.responsebody.GetUserHasLoginedResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.TelleLixViewModel;

/**
 * Maps each login request body to the LiveData returned by the view model's repository, so every
 * apply call issues a new login request and returns its result stream.
 */
public class UserHasLoginedMapper implements Function<GetUserHasLoginedRequestBody ,LiveData<Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>>>{
    public final TelleLixViewModel viewModel;
    public UserHasLoginedMapper(TelleLixViewModel vm) { viewModel = vm; }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<GetUserHasLoginedResponseBody>>> apply(GetUserHasLoginedRequestBody body) {
        return viewModel.repository.fetchUserLogin(body);
    }
}
