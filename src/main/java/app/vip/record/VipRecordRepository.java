/*
 * Starts a VIP record load by building a new VipRecordLoader with itself and the request body and
 * returning that loader's LiveData, so calls share no state.
 */
package app.vip.record;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.ui.base.BaseComponent;

import java.util.List;

public class VipRecordRepository extends BaseComponent {

    public LiveData<Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> loadVipRecords(VipRecordRequestBody requestBody) {
        // One loader per call, so every call issues its own request.
        return new VipRecordLoader(this, requestBody).asLiveData();
    }

}
