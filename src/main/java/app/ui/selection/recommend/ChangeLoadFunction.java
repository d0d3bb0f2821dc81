/*
 * Adapts the view model's repository to a Function. apply takes a ChangeRequestBody and returns
 * the LiveData of Resource that the repository's loadChange yields, so each call gets its own
 * stream rather than a shared one.
 */
package app.ui.selection.recommend;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ChangeRequestBody;
import com.garbevia.freebook.network.responsebody.ChangeResponseBody;
import com.garbevia.freebook.ui.main.selection.fragment.RecommendFragment.RecommendViewModel;

import android.arch.core.util.Function;
import app.network.result.Resource;

public class ChangeLoadFunction implements Function<ChangeRequestBody, LiveData<Resource<ChangeResponseBody>>> {
    public final RecommendViewModel viewModel;

    public ChangeLoadFunction(RecommendViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<ChangeResponseBody>> apply(ChangeRequestBody body) {
        return viewModel.repository.loadChange(body);
    }
}
