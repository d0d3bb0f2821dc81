/*
 * Holds one built request with optional per-request connect and read timeouts, then runs it on a
 * client derived from the shared OkHttpUtils client. The timeout setters chain and must come
 * before execute, because execute reads them once. The Call is created inside execute, so cancel
 * and getCall act on it only after execute has been called.
 */
package com.talnobex.allmodules.okhttp.request;

import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.Callback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * A built request with its own timeouts, sent by execute.
 */
public class RequestCall {
    public final Request request;
    /**
     * A value of 0 (the default) or below means OkHttpUtils.DEFAULT_MILLISECONDS is used.
     */
    public long connTimeOut;
    public long readTimeOut;
    /**
     * Stays null until execute runs; it is replaced on every execute.
     */
    public Call call;

    public RequestCall(Request request) {
        this.request = request;
    }

    public RequestCall connTimeOut(long connTimeOut) {
        this.connTimeOut = connTimeOut;
        return this;
    }

    public RequestCall readTimeOut(long readTimeOut) {
        this.readTimeOut = readTimeOut;
        return this;
    }

    /**
     * Always 0, whatever the request.
     */
    public int getId() {
        return 0;
    }

    public Call getCall() {
        return call;
    }

    /**
     * Timeouts left at 0 take OkHttpUtils.DEFAULT_MILLISECONDS.
     */
    public <T> void execute(Callback<T> callback) {
        // newBuilder derives a client from the shared one, changing only the two timeouts. For
        // example, connTimeOut(500) with readTimeOut left at 0 gives a 500 ms connect timeout and
        // the default read timeout.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .connectTimeout(connTimeOut > 0 ? connTimeOut : OkHttpUtils.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeOut > 0 ? readTimeOut : OkHttpUtils.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .build();
        // The call is stored before dispatch, so getCall and cancel refer to this request from
        // then on.
        call = client.newCall(request);
        OkHttpUtils.getInstance().execute(this, callback);
    }

    public void cancel() {
        // A cancel before execute finds no call and does nothing.
        if (call != null) {
            call.cancel();
        }
    }
}
