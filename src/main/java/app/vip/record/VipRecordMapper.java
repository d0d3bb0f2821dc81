/*
 * Turns a VIP record request body into the LiveData stream that the view model's repository
 * returns, so each request body supplied yields its own load.
 */
package app.vip.record;

import android.arch.core.util.Function;

import android.arch.lifecycle.LiveData;

import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.vip.vipRecord.VipRecordViewmodel;

import app.network.result.Resource;

import java.util.List;

public class VipRecordMapper implements Function<VipRecordRequestBody, LiveData<Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>>>> {
    /**
     * Its repository is read on every apply, not at construction, so the repository the view model
     * holds at that moment is the one used.
     */
    public final VipRecordViewmodel viewModel;
    public VipRecordMapper(VipRecordViewmodel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public LiveData<Resource<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> apply(VipRecordRequestBody vipRecordRequestBody) {
        // Nothing is cached here; repeated applies with equal bodies each go to loadVipRecords.
        return viewModel.repository.loadVipRecords(vipRecordRequestBody);
    }
}
