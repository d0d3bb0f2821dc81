/*
 * Defines the three steps each request's caller supplies: parse the response into T, then report
 * either the failure or the parsed value, each tagged with the request id.
 */
package com.talnobex.allmodules.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Parses a response on the network thread; onError and onResponse then run on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
