/*
 * Hands the caller the response body read whole as one string.
 */
package com.talnobex.allmodules.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

/**
 * Gives the response body as text.
 */
public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }
}
