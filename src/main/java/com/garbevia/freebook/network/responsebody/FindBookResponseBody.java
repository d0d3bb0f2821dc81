/*
 * Find-book reply with its own status_code and status_msg beside a DataBean; it does not extend
 * BaseResponseBody.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Unwrapped reply to a find-book request; data.msg explains a refusal.
 */
public class FindBookResponseBody {

    public int status_code;
    public String status_msg;
    /**
     * Null until set, so read data.msg only after checking data.
     */
    public DataBean data;

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A second message, separate from status_msg one level up; the two can differ.
         */
        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
