/*
 * Adapts the view model's repository to a Function. apply takes a SelectionRequest and returns the
 * LiveData of Resource that the repository's loadSelection yields, so each applied request gets
 * its own result stream.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.SelectionRequest;
import com.garbevia.freebook.network.responsebody.SelectionResponseBody;
import com.garbevia.freebook.ui.main.selection.fragment.RecommendFragment.RecommendViewModel;

import android.arch.core.util.Function;
import app.network.result.Resource;

public class SelectionLoadFunction implements Function<SelectionRequest, LiveData<Resource<SelectionResponseBody>>> {
    public final RecommendViewModel viewModel;
    public SelectionLoadFunction(RecommendViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<SelectionResponseBody>> apply(SelectionRequest request) {
        return viewModel.repository.loadSelection(request);
    }
}
