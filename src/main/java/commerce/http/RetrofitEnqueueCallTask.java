/*
 * Runnable that defers request.enqueueCall(context), so whatever thread or executor runs this task
 * is the one that starts the request.
 */
package commerce.http;

import android.content.Context;

import com.cs.bd.commerce.util.retrofit.RetrofitRequest;

/**
 * <br>网络请求任务
 */
public class RetrofitEnqueueCallTask implements Runnable {
    public final RetrofitRequest request;
    public final Context context;

    public RetrofitEnqueueCallTask(RetrofitRequest request, Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        request.enqueueCall(context);
    }
}
