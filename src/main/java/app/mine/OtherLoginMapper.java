/*
 * A Function for LiveData mapping. Given a third-party login body, it returns the repository's
 * LiveData for that request, so every new body leads to a fresh request. The repository is read
 * from the view model each time apply runs, not when the mapper is made.
 */
package app.mine;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.OtherLoginRequestBody;
import com.garbevia.freebook.network.responsebody.OtherLoginResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.mine.MineViewModel;

import app.network.result.Resource;

/**
 * Maps each third-party login body to a new request from the mine view model's repository.
 */
public class OtherLoginMapper implements Function<OtherLoginRequestBody, LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>>> {
    public final MineViewModel viewModel;

    public OtherLoginMapper(MineViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<OtherLoginResponseBody>>> apply(OtherLoginRequestBody body) {
        // The body goes to the repository unchanged, including a null body; its LiveData carries
        // the wrapped login reply.
        return viewModel.repository.loadOtherLogin(body);
    }
}
