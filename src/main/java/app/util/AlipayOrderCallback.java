/*
 * A ResultListener for the server's order request. Either outcome first stops the caller's loading
 * indicator, when one was given. A reply carrying data then starts a new thread that runs
 * PayRunnable with the order's URL, the context and the PayHandler.
 */
package app.util;

import android.content.Context;

import com.garbevia.freebook.network.responsebody.PayOrderResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.ApiRepository;
import e.p.a.pay.PayHandler;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives an Alipay order from the server and pays it on a worker thread; the result reaches
 * the handler, which tells the caller's PayCallback of a success.
 */
public class AlipayOrderCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<PayOrderResponseBody>> {
    public final PayHelper.LoadingCallback loadingCallback;
    public final Context context;
    public final PayHandler handler;

    public AlipayOrderCallback(PayHelper.LoadingCallback loadingCallback, Context context, PayHandler handler) {
        this.loadingCallback = loadingCallback;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<PayOrderResponseBody>> response) {
        if (loadingCallback != null)
            loadingCallback.stopLoading();
        VolcanonovleResponseBody<PayOrderResponseBody> body = response.body();
        // Without an order in the reply nothing is paid.
        if (body != null && body.getData() != null) {
            // A fresh thread is started per order, so two replies start two PayRunnables; nothing
            // here keeps or joins the thread.
            new Thread(new PayRunnable(context, body.getData().getUrl(), handler)).start();
        }
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<PayOrderResponseBody>> call) {
        // A failed request only stops the loading indicator; this class sends nothing to handler
        // in that case.
        if (loadingCallback != null)
            loadingCallback.stopLoading();
    }
}
