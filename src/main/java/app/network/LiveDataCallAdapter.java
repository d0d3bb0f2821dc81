/*
 * Retrofit adapter that turns each Call into a CallLiveData, deferring the request until the
 * LiveData is observed.
 */
package app.network;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.lang.reflect.Type;

import app.network.result.ApiResponse;

/**
 *  @desc 返回LiveData的Call执行适配器
 */
public class LiveDataCallAdapter<R> implements retrofit2.CallAdapter<R, LiveData<ApiResponse<R>>> {
    /**
     * The body type Retrofit converts, for example Foo for a method returning
     * LiveData<ApiResponse<Foo>>.
     */
    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public LiveData<ApiResponse<R>> adapt(@NonNull retrofit2.Call<R> call) {
        return new CallLiveData<>(this, call);
    }
}
