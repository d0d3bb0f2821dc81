/*
 * Fetches the VIP record list for one fixed request body by supplying a network call to
 * NetworkBoundResource. VipRecordRepository builds one per load and hands out its asLiveData
 * result. Both outcome hooks are empty, so nothing in this class reacts to success or failure.
 */
package app.vip.record;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.garbevia.freebook.network.apiRequestBody.VipRecordRequestBody;
import com.garbevia.freebook.network.responsebody.VipRecordResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.MultiApiClient;
import app.network.NetworkBoundResource;
import app.network.result.ApiResponse;

import java.util.List;

/**
 * Loads the VIP record list from the network. onSuccess stores nothing, so each load issues
 * its own request.
 */
public class VipRecordLoader extends NetworkBoundResource<VolcanonovleResponseBody<List<VipRecordResponseBody>>> {
    public final VipRecordRepository repository;
    /**
     * Passed unchanged to the vipRecord call, so a different request needs a new loader.
     */
    public final VipRecordRequestBody requestBody;


    public VipRecordLoader(VipRecordRepository repository, VipRecordRequestBody requestBody){
        super();
        this.repository = repository;
        this.requestBody = requestBody;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<VolcanonovleResponseBody<List<VipRecordResponseBody>>>> createCall() {
        // The response comes back as LiveData of ApiResponse; the record list sits in the
        // envelope's data.
        return MultiApiClient.getFreeapkBookApi().vipRecord(requestBody);
    }

    @Override
    public void onFetchFailed() {
    }

    @Override
    public void onSuccess(@NonNull VolcanonovleResponseBody<List<VipRecordResponseBody>> item) {
    }
}
