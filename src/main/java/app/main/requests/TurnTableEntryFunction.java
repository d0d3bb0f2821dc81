/*
 * Function from a TurnTableEntryRequestBody to the turn table entry Resource LiveData, passing the
 * input to fetchTurnTableEntry on the view model's bookStore. The view model is held rather than
 * bookStore, so bookStore is resolved on each apply, and each call hands back whatever LiveData
 * that fetch returns.
 */
package app.main.requests;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.TurnTableEntryRequestBody;
import com.garbevia.freebook.network.responsebody.TurnTableEntryResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.network.result.Resource;

import android.arch.core.util.Function;

public class TurnTableEntryFunction implements Function<TurnTableEntryRequestBody, LiveData<Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>>>> {
    public final MainViewModel viewModel;

    public TurnTableEntryFunction(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<TurnTableEntryResponseBody>>> apply(TurnTableEntryRequestBody input) {
        return viewModel.bookStore.fetchTurnTableEntry(input);
    }
}
