/*
 * Handles the single ApiResponse of a NetworkBoundResource call. It publishes success when both
 * the HTTP and the business status pass and error otherwise, then fires the matching hook.
 */
package app.network;

import android.arch.lifecycle.Observer;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;

import app.network.result.ApiResponse;
import app.network.result.Resource;
import app.util.LogUtils;

public class ResourceObserver<ResultType> implements Observer<ApiResponse<ResultType>> {

    NetworkBoundResource<ResultType> networkBoundResource;
    LiveData<ApiResponse<ResultType>> source;

    public ResourceObserver(NetworkBoundResource<ResultType> networkBoundResource, LiveData<ApiResponse<ResultType>> source) {
        this.networkBoundResource = networkBoundResource;
        this.source = source;
    }

    @Override
    public void onChanged(@Nullable ApiResponse<ResultType> response) {
        // Detaching first means only the first emission is handled, and the mediator no longer
        // holds the source.
        networkBoundResource.getResult().removeSource(source);
        // This checks failure at the HTTP level; business-status failure is checked separately
        // below.
        if (response.isSuccessful()) {
            ResultType body = networkBoundResource.processResponse(response);
            if (networkBoundResource.isResponseValid(body)) {
                //业务状态码有效时发布成功结果
                networkBoundResource.updateResult(Resource.success(body));
                // onSuccess runs after success is published, so subclasses find the result
                // already updated.
                networkBoundResource.onSuccess(body);
            } else {
                LogUtils.e("NetworkBoundResource->onChanged错误:" + response.errorMessage + "\n" + response.body);
                // The message is empty, but the body is kept so observers can read the server's
                // status code from it.
                networkBoundResource.updateResult(Resource.error("", response.body));
                networkBoundResource.onFetchFailed();
            }
        } else {
            LogUtils.i("NetworkBoundResource->onChanged->Http状态错误:" + response.errorMessage + "\n" + response.body);
            // Carries ApiResponse's errorMessage, unlike the business-status branch above.
            networkBoundResource.updateResult(Resource.error(response.errorMessage, response.body));
            networkBoundResource.onFetchFailed();
        }
    }
}
