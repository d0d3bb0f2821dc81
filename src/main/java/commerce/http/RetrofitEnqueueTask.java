/*
 * Runnable that calls request.enqueueCall(context) when run, so whichever thread or executor runs
 * it starts the request.
 */
package commerce.http;

import android.content.Context;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;

/**
 * <br>网络请求任务
 */
public class RetrofitEnqueueTask implements Runnable {
    public final RetrofitRequest request;
    public final Context context;

    public RetrofitEnqueueTask(RetrofitRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.enqueueCall(context);
    }
}
