/*
 * Shared code and msg fields that reply types such as GetWelfareResponseBody inherit, each with a
 * getter and setter.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * The result fields that a payload inside VolcanonovleResponseBody carries: a code (for example
 * 502 or 504 for a refused action) and the message to show the user.
 */
public class BaseResponseBody {

    /**
     * Primitive int, so it reads 0 until set.
     */
    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
