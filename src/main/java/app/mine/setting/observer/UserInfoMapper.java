/*
 * Turns a user info request body into the LiveData that carries its network result, by handing the
 * body to the repository held by SettingViewModel. It implements the arch Function interface, so
 * it can serve as the mapping step of a LiveData transformation.
 */
package app.mine.setting.observer;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.setting.SettingViewModel;

public class UserInfoMapper implements Function<UserInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {
    private final SettingViewModel viewModel;

    public UserInfoMapper(SettingViewModel model) {
        viewModel = model;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody infoRequestBody) {
        // Delegates straight to repository.userInfo; viewModel.repository must be non-null by the
        // time apply runs, or this throws a NullPointerException.
        return viewModel.repository.userInfo(infoRequestBody);
    }
}
