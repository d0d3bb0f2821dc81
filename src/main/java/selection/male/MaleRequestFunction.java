/*
 * Maps a MaleRequestBody to the LiveData of its fetch result. It does this by calling
 * fetchMaleData on the repository held by the given MaleViewModel. It has the Function shape that
 * LiveData transformations such as switchMap take.
 */
package selection.male;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.MaleRequestBody;
import com.garbevia.freebook.network.responsebody.MaleResponseBody;
import com.garbevia.freebook.ui.main.selection.fragment.MaleFragment.MaleViewModel;

public class MaleRequestFunction implements Function<MaleRequestBody, LiveData<Resource<MaleResponseBody>>> {
    private final MaleViewModel viewModel;

    public MaleRequestFunction(MaleViewModel viewModel) {

        this.viewModel = viewModel;
    }

    /**
     * The parameter named response is the request body that is passed to the repository.
     */
    @Override
    public LiveData<Resource<MaleResponseBody>> apply(MaleRequestBody response) {
        return viewModel.repository.fetchMaleData(response);
    }
}
