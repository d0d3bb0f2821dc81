/*
 * Wraps one Retrofit call as LiveData that sends the request on first activation and posts its
 * success or failure as an ApiResponse.
 */
package app.network;

import android.arch.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.network.result.ApiResponse;

public class CallLiveData<R> extends LiveData<ApiResponse<R>> {
    protected final retrofit2.Call<R> call;
    protected final LiveDataCallAdapter<R> adapter;

    /**
     * compareAndSet makes the enqueue happen once; later activations only replay the last posted
     * value.
     */
    private AtomicBoolean started = new AtomicBoolean(false);

    public CallLiveData(LiveDataCallAdapter<R> adapter, retrofit2.Call<R> call) {
        this.adapter = adapter;
        this.call = call;
    }

    /**
     * postValue lets this run from any thread.
     */
    void postResponse(ApiResponse<R> resource) {
        postValue(resource);
    }

    void postFailure(ApiResponse<R> resource) {
        postValue(resource);
    }

    @Override
    public void onActive() {
        // 只在第一次激活时发起请求
        if (started.compareAndSet(false, true)) {
            call.enqueue(new CallbackAdapter<>(this));
        }
    }
}
