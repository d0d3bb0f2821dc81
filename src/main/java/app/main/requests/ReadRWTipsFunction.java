/*
 * Function from a ReadRWTipsRequestBody to the read tips Resource LiveData, delegating to
 * fetchReadRWTips on the held view model's bookStore. Holding the view model instead of bookStore
 * means the lookup happens on every apply call, so apply always uses the bookStore the view model
 * has at that moment.
 */
package app.main.requests;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.ReadRWTipsRequestBody;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.result.Resource;

public class ReadRWTipsFunction implements Function<ReadRWTipsRequestBody, LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>>> {
    public final MainViewModel viewModel;

    public ReadRWTipsFunction(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> apply(ReadRWTipsRequestBody input) {
        return viewModel.bookStore.fetchReadRWTips(input);
    }
}
