/*
 * Selects LiveDataCallAdapter for interface methods returning LiveData<ApiResponse<T>> and passes
 * T as the body type.
 */
package app.network;

import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.network.result.ApiResponse;
import retrofit2.Retrofit;

/**
 *  @desc 为返回LiveData的接口方法提供Call适配器
 */
public class LiveDataCallAdapterFactory extends retrofit2.CallAdapter.Factory {

    @Override
    public retrofit2.CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null lets Retrofit try its other adapters, so methods returning a plain Call
        // are unaffected.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        Type rawObservableType = getRawType(observableType);
        // Any other LiveData element type, such as LiveData<String>, fails when Retrofit builds
        // the adapter for that method.
        if (rawObservableType != ApiResponse.class) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (!(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("resource must be parameterized");
        }
        // For LiveData<ApiResponse<VolcanonovleResponseBody<Foo>>> the body type is
        // VolcanonovleResponseBody<Foo>.
        Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
        return new LiveDataCallAdapter<>(bodyType);
    }

}
