/*
 * Maps a user-info request body to the LiveData of the user-info request by calling the view
 * model's loginRepository, and returns that LiveData without change. It implements the arch
 * Function interface, the form Transformations.switchMap takes.
 */
package app.login.data;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginViewModel;

import app.network.result.Resource;

public class UserInfoFunction implements Function<UserInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {
    public final LoginViewModel viewModel;

    public UserInfoFunction(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody userInfoRequestBody) {
        // Each apply gets a fresh resource, since the repository caches nothing.
        LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> userInfoRes = viewModel.loginRepository.requestUserInfo(userInfoRequestBody);
        return userInfoRes;
    }
}
