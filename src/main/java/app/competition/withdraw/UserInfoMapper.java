/*
 * Turns a user-info request body into the LiveData of the server reply, as an android.arch
 * Function. apply goes through the view model's repository field to fetchUserInfo, which builds a
 * new UserInfoTask for every call.
 */
package app.competition.withdraw;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import com.garbevia.freebook.network.apiRequestBody.UserInfoRequestBody;
import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawViewModel;

public class UserInfoMapper implements Function<UserInfoRequestBody,  LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>>> {
    public final GoldWithDrawViewModel viewModel;
    public UserInfoMapper(GoldWithDrawViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> apply(UserInfoRequestBody requestBody) {
        // No result is reused between calls; each apply starts its own task.
        return viewModel.repository.fetchUserInfo(requestBody);
    }
}
