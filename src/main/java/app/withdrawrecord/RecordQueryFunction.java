/*
 * Function that turns a withdrawal-record request body into LiveData of the loading state and
 * result, delegating to the repository held by the given view model.
 */
package app.withdrawrecord;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;

import app.network.result.Resource;

import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordViewModel;

public class RecordQueryFunction implements Function<WithDrawRecordRequestBody, LiveData<Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>>> {
    public final WithDrawRecordViewModel viewModel;

    public RecordQueryFunction(WithDrawRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Each call goes through fetchRecords, which builds a new fetch resource, so every input
     * produces its own request and stream.
     */
    @Override
    public LiveData<Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> apply(WithDrawRecordRequestBody input) {
        return viewModel.repository.fetchRecords(input);
    }
}
