/*
 * Holds a request to turn notifications on or off for one device, with push_type as the switch,
 * tag as an extra string and device_token naming the device.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class NoticeSwicthRequestBody extends BaseRequestBody {
    public NoticeSwicthRequestBody(Context context) {
        super(context);
    }

    /**
     * Defaults to 0 when setPush_type is never called, which by the values listed here means
     * receiving.
     */
    public   int push_type; //1:拒绝通知 0:接收通知
    public   String tag;
    public String device_token;

    public String getDevice_token() {
        return device_token;
    }

    public int getPush_type() {
        return push_type;
    }

    public String getTag() {
        return tag;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
