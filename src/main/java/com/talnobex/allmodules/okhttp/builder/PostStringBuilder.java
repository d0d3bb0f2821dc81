/*
 * POST builder whose body text defaults to empty.
 */
package com.talnobex.allmodules.okhttp.builder;

import com.talnobex.allmodules.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds a POST request whose body is a string, sent as the media type of its Content-Type header,
 * or as plain text without one.
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    public String content = "";

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public RequestCall build() {
        String type = "text/plain;charset=utf-8";
        for (String name : headers.keySet()) {
            // The header name matches in any letter case; if several spellings are present, the
            // last one in insertion order wins.
            if (name.equalsIgnoreCase("Content-Type")) {
                type = headers.get(name);
            }
        }
        // newRequest also copies the Content-Type header onto the request, alongside the body's
        // media type.
        return new RequestCall(newRequest().post(RequestBody.create(MediaType.parse(type), content)).build());
    }
}
