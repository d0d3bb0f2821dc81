/*
 * Maps a filter request body to the LiveData of a fresh filter request, made through the view
 * model's repository.
 */
package classify.listeners;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ClassifyFilterRequestBody;
import com.garbevia.freebook.network.responsebody.ClassifyFilterResponseBody;
import com.garbevia.freebook.ui.main.classify.ClassifyViewModel;

import android.arch.core.util.Function;
import app.network.result.Resource;

public class ClassifyFilterRequestMapper implements Function<ClassifyFilterRequestBody, LiveData<Resource<ClassifyFilterResponseBody>>> {
    final ClassifyViewModel viewModel;
    public ClassifyFilterRequestMapper(ClassifyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<ClassifyFilterResponseBody>> apply(ClassifyFilterRequestBody input) {
        // The repository is read from the view model on every apply, so it must be set before the
        // first input arrives; each input starts its own request.
        return viewModel.repository.requestClassifyFilter(input);
    }
}
