/*
 * Listener for the pay-order request. On success or failure it first stops the caller's loading
 * indicator; on success with an order it then passes the order and the context to PayHelper, which
 * opens WeChat pay.
 */
package app.util;

import android.content.Context;

import com.garbevia.freebook.network.responsebody.PayOrderResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives a WeChat pay order from the server and hands it to WeChat; the outcome of the payment
 * comes back to the app through WeChat, not here.
 */
public class WeChatOrderCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<PayOrderResponseBody>> {
    /**
     * May be null; both callbacks check before stopping.
     */
    public final PayHelper.LoadingCallback loadingCallback;
    public final Context context;

    public WeChatOrderCallback(PayHelper.LoadingCallback loadingCallback, Context context) {
        this.loadingCallback = loadingCallback;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<PayOrderResponseBody>> response) {
        if (loadingCallback != null)
            loadingCallback.stopLoading();
        // body is null when Retrofit has no parsed body; then nothing more happens after the
        // loading stops.
        VolcanonovleResponseBody<PayOrderResponseBody> body = response.body();
        // Without an order in the reply nothing is paid.
        if (body != null && body.getData() != null) {
            PayHelper.startWeChatPay(context, body.getData());
        }
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<PayOrderResponseBody>> call) {
        // Only the loading indicator is stopped; no error is shown from here.
        if (loadingCallback != null)
            loadingCallback.stopLoading();
    }
}
