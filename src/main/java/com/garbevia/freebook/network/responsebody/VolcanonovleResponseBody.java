/*
 * Generic envelope whose T fixes the payload type for each endpoint. Callers read status_code to
 * decide whether data holds a usable payload, since nothing here checks it.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * The envelope most endpoints answer with: a status code (1 means success), a message and the
 * payload in data.
 */
public class VolcanonovleResponseBody<T> {

    public int status_code;
    public String status_msg;
    public T data;

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public T getData() {
        return data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
