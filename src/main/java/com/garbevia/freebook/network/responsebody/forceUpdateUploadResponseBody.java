/*
 * Holds a server reply made of a status code, a status message and an untyped data list, exposed
 * both as public fields and through matching getters and setters.
 */
package com.garbevia.freebook.network.responsebody;

import java.util.List;

public class forceUpdateUploadResponseBody {

    public List<?> getData() {
        return data;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public List<?> data;
    public int status_code;
    public String status_msg;

}
