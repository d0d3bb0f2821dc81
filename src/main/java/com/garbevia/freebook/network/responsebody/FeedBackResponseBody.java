/*
 * Holds a status code, a status message and a list of unknown element type, but it extends
 * BaseRequestBody, so it can only be built by passing a Context to that parent's constructor.
 */
package com.garbevia.freebook.network.responsebody;

import android.content.Context;

import com.garbevia.freebook.network.apiRequestBody.BaseRequestBody;

import java.util.List;

public class FeedBackResponseBody extends BaseRequestBody{


    /**
     * Declaring this constructor removes Java's default constructor, so every instance needs a
     * Context.
     */
    public FeedBackResponseBody(Context mContext) {
        super(mContext);
    }

    public int status_code;
    public String status_msg;
    /**
     * With List<?>, elements come back as Object, and nothing but null can be added through this
     * reference.
     */
    public List<?> data;


    public List<?> getData() {
        return data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }
}
