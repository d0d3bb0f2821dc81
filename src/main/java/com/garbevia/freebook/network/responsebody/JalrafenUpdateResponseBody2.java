/*
 * Holds a status code, a status message and a data list whose element type is left open as
 * List<?>. Callers can therefore read items only as Object, and cannot add anything to the list
 * except null.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class JalrafenUpdateResponseBody2 {

    public int status_code;
    public String status_msg;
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
