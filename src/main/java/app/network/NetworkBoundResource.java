/*
 * Turns a single network call into LiveData of Resource: it starts as loading, and
 * ResourceObserver later replaces that with success or error. A subclass supplies createCall() and
 * onFetchFailed(), and may override onSuccess(). The call is created on the first asLiveData().
 * The observer then runs processResponse, isResponseValid and updateResult in that order.
 */
package app.network;

import android.arch.lifecycle.LiveData;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.ApiResponse;
import app.network.result.Resource;

public abstract class NetworkBoundResource<ResultType> {

    /**
     * Only this object is exposed to callers; updates go through updateResult.
     */
    private final android.arch.lifecycle.MediatorLiveData<Resource<ResultType>> result = new android.arch.lifecycle.MediatorLiveData<>();

    private boolean started;

    @MainThread
    protected NetworkBoundResource() {
        // Loading is set first so observers see it first. createCall() runs on the first
        // asLiveData(), once the subclass has set its fields.
        result.setValue(Resource.loading(null));
    }

    /**
     * Called after a valid reply has been published as success. Does nothing unless overridden.
     */
    public void onSuccess(@NonNull ResultType resultType) {
    }

    @WorkerThread
    boolean isResponseValid(ResultType response) {
        // A VolcanonovleResponseBody counts as valid only when its status code is 1, so a 200
        // reply with status 0 becomes an error; null bodies and other types pass.
        if (response != null && response instanceof VolcanonovleResponseBody) {
            int result_status = ((VolcanonovleResponseBody) response).getStatus_code();
            return result_status == 1;
        } else {
            return true;
        }
    }


    android.arch.lifecycle.MediatorLiveData<Resource<ResultType>> getResult() {
        return result;
    }

    protected abstract void onFetchFailed();

    @WorkerThread
    ResultType processResponse(ApiResponse<ResultType> response) {
        return response.body;
    }

    @MainThread
    void updateResult(Resource<ResultType> newValue) {
        // Skips setValue when the new Resource equals the current one, so observers are not
        // notified twice for the same state.
        if (!ObjectUtils.equals(result.getValue(), newValue)) {
            result.setValue(newValue);
        }
    }

    @MainThread
    @NonNull
    protected abstract LiveData<ApiResponse<ResultType>> createCall();

    public LiveData<Resource<ResultType>> asLiveData() {
        if (!started) {
            started = true;
            LiveData<ApiResponse<ResultType>> source = createCall();
            result.addSource(source, new ResourceObserver(this, source));
        }
        return result;
    }
}
