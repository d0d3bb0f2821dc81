/*
 * Maps a classify-list request body to the LiveData of a new request made through the view model's
 * repository.
 */
package classify.listeners;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.CLassifyRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyResponseBody;
import com.garbevia.freebook.ui.main.classify.ClassifyViewModel;

import android.arch.core.util.Function;
import app.network.result.Resource;

public class ClassifyRequestMapper implements Function<CLassifyRequestBody, LiveData<Resource<ClassifyResponseBody>>> {
    final ClassifyViewModel viewModel;

    public ClassifyRequestMapper(ClassifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<ClassifyResponseBody>> apply(CLassifyRequestBody input) {
        // The repository is read at each apply, not at construction, so each new input gets its
        // own request stream.
        return viewModel.repository.requestClassify( input);
    }
}
