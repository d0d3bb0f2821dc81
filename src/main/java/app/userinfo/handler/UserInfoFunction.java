/*
 * Wraps a UserInfoViewModel as an arch Function that maps a user-info request body to the LiveData
 * of the wrapped user-info response, letting the view model start a load just by supplying a
 * request.
 */
package app.userinfo.handler;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoViewModel;

import app.network.result.Resource;

public class UserInfoFunction implements Function<UserInfoRequestBody, LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {
    public final UserInfoViewModel viewModel;

    public UserInfoFunction(final UserInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody requestBody) {
        // Each call hands the body straight to loadingState and returns whatever LiveData it gives
        // back.
        return viewModel.loadingState.loadUserInfo(requestBody);
    }
}
