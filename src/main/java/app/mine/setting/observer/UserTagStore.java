/*
 * Maps a check-new request body to the LiveData of its result by calling checkNew on the
 * repository held by SettingViewModel. It has the same one-step Function shape as the user info
 * mapper in this package.
 */
package app.mine.setting.observer;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.CheckNewRequestBody;
import com.garbevia.freebook.network.responsebody.CheckNewResponseBody;
import com.garbevia.freebook.ui.main.mine.setting.SettingViewModel;

public class UserTagStore implements Function<CheckNewRequestBody, LiveData<Resource<CheckNewResponseBody>>> {
    private final SettingViewModel viewModel;

    public UserTagStore(SettingViewModel model) {
        viewModel = model;
    }

    @Override
    public LiveData<Resource<CheckNewResponseBody>> apply(CheckNewRequestBody settingRequestBody) {
        // Requires viewModel.repository to be set before apply is called.
        return viewModel.repository.checkNew(settingRequestBody);
    }
}
