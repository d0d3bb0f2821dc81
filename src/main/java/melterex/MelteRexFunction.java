/*
 * Maps a MelteRexRequestBody to the LiveData result of submitting it. Code that expects an arch
 * Function can use this to start the submit request via the view model's repository.
 */
package melterex;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.MelteRexRequestBody;
import com.garbevia.freebook.network.responsebody.MelteRexResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.melteRexAccount.MelteRexViewModel;

import app.network.result.Resource;

public class MelteRexFunction implements Function<MelteRexRequestBody, LiveData<Resource<VolcanonovleResponseBody<MelteRexResponseBody>>>> {
    private final MelteRexViewModel viewModel;

    public MelteRexFunction(MelteRexViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<MelteRexResponseBody>>> apply(MelteRexRequestBody input) {
        // The repository is read from the view model on every call, and each call starts a fresh
        // MelteRexResource.
        return this.viewModel.repository.melteRex(input);
    }
}
