/*
 * Deserializes a JSON body with Gson into whatever type argument the concrete subclass fixed. The
 * type is found by reflection at parse time, so no Class object has to be passed in.
 */
package com.talnobex.allmodules.okhttp.callback;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Gives the JSON response body as the type the subclass names, e.g. new
 * GenericsCallback&lt;ApiBean&gt;() {...} parses an ApiBean.
 */
public abstract class GenericsCallback<T> extends Callback<T> {

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // Only the direct superclass of the runtime class is read, so T must be fixed right where
        // GenericsCallback is extended; new GenericsCallback<ApiBean>() {} yields ApiBean.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // string() reads the whole body into memory before Gson parses it.
        return new Gson().fromJson(response.body().string(), type);
    }
}
