package app.network;

import android.support.annotation.NonNull;

import app.network.result.ApiResponse;
import m.u;

/**
 * Passes call outcomes to CallLiveData. a() wraps the Throwable and b() wraps the response, and
 * both are posted as an ApiResponse.
 */
public class CallbackAdapter<R> implements m.d_2<R> {

    private final CallLiveData<R> callLiveData;

    public CallbackAdapter(CallLiveData<R> callLiveData) {
        this.callLiveData = callLiveData;
    }

    @Override
    public void a(@NonNull m.b_2<R> call, @NonNull Throwable t) {
        ApiResponse<R> resource = new ApiResponse<>(t);
        callLiveData.postFailure(resource);
    }

    @Override
    public void b(@NonNull m.b_2<R> call, @NonNull u<R> response) {
        ApiResponse<R> resource = new ApiResponse<>(response);
        callLiveData.postResponse(resource);
    }
}
