/*
 * Maps a user-info request body to the LiveData returned by the view model's
 * bookStore.fetchUserInfo, serving as a switch-map function. Its result type matches what
 * MainUserInfoObserver observes, and apply adds no caching or checks of its own.
 */
package app.main.requests;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

public class UserInfoMapper implements Function<UserInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {

    public final MainViewModel viewModel;

    public UserInfoMapper(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody request) {
        return viewModel.bookStore
            .fetchUserInfo(request);
    }
}
