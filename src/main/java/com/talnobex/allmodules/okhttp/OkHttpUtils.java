/*
 * Holds one shared OkHttpClient and a Handler on the main looper. Builders from get and postString
 * produce a RequestCall. execute enqueues the call, sorts the outcome into success or failure on
 * OkHttp's thread, and posts the matching Callback method to the main thread through mDelivery.
 */
package com.talnobex.allmodules.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.talnobex.allmodules.okhttp.builder.GetBuilder;
import com.talnobex.allmodules.okhttp.builder.PostStringBuilder;
import com.talnobex.allmodules.okhttp.callback.Callback;
import com.talnobex.allmodules.okhttp.request.RequestCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * The ad module's HTTP helper over OkHttp: GET and string-body POST builders whose answers reach
 * their Callback on the main thread.
 */
public class OkHttpUtils {
    public static final long DEFAULT_MILLISECONDS = 10_000L;
    public static volatile OkHttpUtils mInstance;

    public final OkHttpClient mOkHttpClient = new OkHttpClient();
    public final Handler mDelivery = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static OkHttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils();
                }
            }
        }
        return mInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * Static, and returns a new builder on each call, so a builder is not shared between requests.
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * Sends the call. A failed call, a status outside 2xx or a parse error reaches onError; the
     * parsed answer reaches onResponse.
     */
    public <T> void execute(RequestCall requestCall, final Callback<T> callback) {
        final int id = requestCall.getId();
        // enqueue runs asynchronously, and both methods below run on an OkHttp worker thread.
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFailResult(call, e, callback, id);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A call cancelled after its answer arrived is still reported as an error
                    // rather than delivered.
                    if (call.isCanceled()) {
                        sendFailResult(call, new IOException("Canceled!"), callback, id);
                    } else if (!response.isSuccessful()) {
                        sendFailResult(call, new IOException("request failed, response's code is: " + response.code()),
                                callback, id);
                    } else {
                        // parseNetworkResponse runs here, off the main thread, so it may read the
                        // body with blocking calls; only its result is posted.
                        sendSuccessResult(callback.parseNetworkResponse(response, id), callback, id);
                    }
                } catch (Exception e) {
                    // Any exception from parsing, such as a malformed body, reaches onError
                    // carrying that exception.
                    sendFailResult(call, e, callback, id);
                } finally {
                    // Closing in finally releases the body on every path, after parsing has
                    // finished reading it.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    public <T> void sendFailResult(final Call call, final Exception e, final Callback<T> callback, final int id) {
        // Posting to the main looper keeps every callback on the main thread, so callbacks may
        // touch views.
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, id);
            }
        });
    }

    public <T> void sendSuccessResult(final T result, final Callback<T> callback, final int id) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(result, id);
            }
        });
    }
}
