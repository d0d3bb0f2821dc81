package app.userinfo.handler;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.ModifySexRequestBody;
import com.garbevia.freebook.network.responsebody.ModifySexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.userInfo.UserInfoViewModel;

/**
 * Maps a sex-change request body to the LiveData of its result. It is the Function used on the
 * UserInfoViewModel side, and it delegates to the object in the model's loadingState field.
 */
public class ModifySexMapper implements Function<ModifySexRequestBody, LiveData<Resource<VolcanonovleResponseBody<ModifySexResponseBody>>>> {
    private final UserInfoViewModel viewModel;

    public ModifySexMapper(UserInfoViewModel model) {
        viewModel = model;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ModifySexResponseBody>>> apply(ModifySexRequestBody sexRequestBody) {
        // loadingState exposes loadModifySex with the same signature UserInfoRepository offers. It
        // must be non-null when apply runs.
        return viewModel.loadingState.loadModifySex(sexRequestBody);
    }
}
