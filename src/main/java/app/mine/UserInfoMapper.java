/*
 * A Function for LiveData mapping. Given a user-info body, it returns the repository's LiveData
 * for that request, so every new body leads to a fresh request. The repository is read from the
 * view model each time apply runs.
 */
package app.mine;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.MineViewModel;

import app.network.result.Resource;

/**
 * Maps each user-info body to a new request from the mine view model's repository.
 */
public class UserInfoMapper implements Function<UserInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {
    public final MineViewModel viewModel;

    public UserInfoMapper(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody body) {
        // The body goes to the repository unchanged; its LiveData carries the wrapped user-info
        // reply.
        return viewModel.repository.loadUserInfo(body);
    }
}
