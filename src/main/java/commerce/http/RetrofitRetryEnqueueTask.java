/*
 * Runnable that starts the request through enqueueWithRetry rather than enqueueCall, so whichever
 * thread runs it launches the retrying variant.
 */
package commerce.http;

import android.content.Context;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;

/**
 * <br>网络请求任务
 */
public class RetrofitRetryEnqueueTask implements Runnable {
    public final RetrofitRequest request;
    public final Context context;

    public RetrofitRetryEnqueueTask(RetrofitRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.enqueueWithRetry(context);
    }
}
