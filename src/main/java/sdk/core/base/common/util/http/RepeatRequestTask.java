package sdk.core.base.common.util.http;

import android.content.Context;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;

/**
 * Sends the request once; RepeatRequestController runs this at each repeat.
 */
public class RepeatRequestTask implements Runnable {

    public final RetrofitRequest request;
    public final Context context;

    public RepeatRequestTask(RetrofitRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.enqueueCall(context);
    }
}
