package sdk.core.base.common.util.http;

import android.content.Context;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;

/**
 * Sends the request once; RetryAfterNetOkController runs this again after a failure, once the network is back.
 */
public class RetryRequestTask implements Runnable {

    public final RetrofitRequest request;
    public final Context context;

    public RetryRequestTask(RetrofitRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.enqueueCall(context);
    }
}
