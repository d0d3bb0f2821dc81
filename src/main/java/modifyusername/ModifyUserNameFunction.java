/*
 * Turns a ModifyUserNameRequestBody into the LiveData of its rename request, so it can serve
 * wherever an arch Function from request to result is needed. The work is delegated to the view
 * model's repository.
 */
package modifyusername;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ModifyUserNameRequestBody;
import com.garbevia.freebook.network.responsebody.ModifyUserNameResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.modifyUserName.ModifyUserNameViewModel;

import app.network.result.Resource;

public class ModifyUserNameFunction implements Function<ModifyUserNameRequestBody, LiveData<Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>>>> {
    private final ModifyUserNameViewModel viewModel;

    public ModifyUserNameFunction(ModifyUserNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ModifyUserNameResponseBody>>> apply(ModifyUserNameRequestBody input) {
        // Every call creates a new ModifyUserNameResource, so each apply issues its own request.
        return this.viewModel.repository.modifyUserName(input);
    }
}
