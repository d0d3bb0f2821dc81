/*
 * Forwards Retrofit callback results to an ApiRepository.ResultListener. Every HTTP response,
 * whatever its status, goes to onSuccess, and transport or parsing failures go to onFailure
 * without the Throwable.
 */
package app.network;

import retrofit2.Response;

/**
 * @desc  数据回调
 */
public class RequestCallback<R> implements retrofit2.Callback<R>{
    private final ApiRepository apiRepository;

    private final ApiRepository.ResultListener<R> listener;

    public RequestCallback(ApiRepository apiRepository, ApiRepository.ResultListener<R> listener) {
        this.apiRepository = apiRepository;
        this.listener = listener;
    }


    @Override
    public void onFailure(retrofit2.Call<R> call, Throwable t) {
        // With a null listener the result is dropped silently.
        if (listener != null) {
            listener.onFailure(call);
        }
    }

    @Override
    public void onResponse(retrofit2.Call<R> call, Response<R> response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }
}
