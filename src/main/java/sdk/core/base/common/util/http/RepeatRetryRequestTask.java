package sdk.core.base.common.util.http;

import android.content.Context;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;

/**
 * Sends the request with its retry config; RepeatRequestController runs this at each repeat.
 */
public class RepeatRetryRequestTask implements Runnable {

    public final RetrofitRequest request;
    public final Context context;

    public RepeatRetryRequestTask(RetrofitRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.enqueueWithRetry(context);
    }
}
