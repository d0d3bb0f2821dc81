package app.network;

import m.u;

/**
 * @desc  数据回调
 */
public class RequestCallback<R> implements m.d_2<R>{
    private final ApiRepository apiRepository;

    private final ApiRepository.ResultListener<R> listener;

    public RequestCallback(ApiRepository apiRepository, ApiRepository.ResultListener<R> listener) {
        this.apiRepository = apiRepository;
        this.listener = listener;
    }


    /**
     * A null listener drops both outcomes. On failure only the call reaches onFailure, and the
     * Throwable is not forwarded.
     */
    @Override
    public void a(m.b_2<R> call, Throwable t) {
        if (listener != null) {
            listener.onFailure(call);
        }
    }

    @Override
    public void b(m.b_2<R> call, u<R> response) {
        if (listener != null) {
            listener.onSuccess(response);
        }
    }
}
