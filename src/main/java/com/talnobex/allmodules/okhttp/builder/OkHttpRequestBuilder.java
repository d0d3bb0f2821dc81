/*
 * Base builder whose fluent setters return the subclass type T, so chained calls keep access to
 * subclass methods such as content.
 */
package com.talnobex.allmodules.okhttp.builder;

import com.talnobex.allmodules.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * The url and headers of a request being built.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    public String url;
    /**
     * A LinkedHashMap keeps headers in insertion order; adding a key again replaces its value
     * instead of sending a second header.
     */
    public final Map<String, String> headers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        headers.put(key, value);
        return (T) this;
    }

    public Request.Builder newRequest() {
        // url must be set before build calls this.
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        return builder;
    }

    public abstract RequestCall build();
}
