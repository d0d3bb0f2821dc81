/*
 * Entry point for loading withdrawal records. Each fetchRecords call wraps the request body in a
 * new RecordFetchResource tied to this repository and returns that resource's LiveData, so callers
 * observe its loading, success or error states.
 */
package app.withdrawrecord;

import android.arch.lifecycle.LiveData;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import com.garbevia.freebook.network.apiRequestBody.WithDrawRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.responsebody.WithDrawRecordResponseBody;

public class WithdrawRecordRepository extends BaseComponent {
    public LiveData<Resource<VolcanonovleResponseBody<WithDrawRecordResponseBody>>> fetchRecords(WithDrawRecordRequestBody body){
        return new RecordFetchResource(this, body).asLiveData();
    }
}
