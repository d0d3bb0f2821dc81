/*
 * Forwards a user-info request body to the repository held on the withdraw view model and returns
 * the LiveData of the result, in the function form used for LiveData switch-map transformations.
 */
package app.withdraw.listener;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawViewModel;

public class UserInfoMapper implements Function<UserInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {

    private final WithDrawViewModel viewModel;

    public UserInfoMapper(WithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody request) {
        // A new fetch is started for every applied value, even if the body repeats.
        return viewModel.repository.fetchUserInfo(request);
    }
}
