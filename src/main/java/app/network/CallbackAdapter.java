package app.network;

import android.support.annotation.NonNull;

import app.network.result.ApiResponse;
import retrofit2.Response;

/**
 * Passes call outcomes to CallLiveData. onFailure() wraps the Throwable and onResponse() wraps the response, and
 * both are posted as an ApiResponse.
 */
public class CallbackAdapter<R> implements retrofit2.Callback<R> {

    private final CallLiveData<R> callLiveData;

    public CallbackAdapter(CallLiveData<R> callLiveData) {
        this.callLiveData = callLiveData;
    }

    @Override
    public void onFailure(@NonNull retrofit2.Call<R> call, @NonNull Throwable t) {
        ApiResponse<R> resource = new ApiResponse<>(t);
        callLiveData.postFailure(resource);
    }

    @Override
    public void onResponse(@NonNull retrofit2.Call<R> call, @NonNull Response<R> response) {
        ApiResponse<R> resource = new ApiResponse<>(response);
        callLiveData.postResponse(resource);
    }
}
