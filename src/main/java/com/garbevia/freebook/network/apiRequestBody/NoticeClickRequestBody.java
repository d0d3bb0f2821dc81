/*
 * Reports a tapped notification: msg_id names the message and device_token the device, both
 * strings left null until their setters run.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class NoticeClickRequestBody extends BaseRequestBody {
    public NoticeClickRequestBody(Context context) {
        super(context);
    }
  public   String msg_id; // 点击过的通知消息的msgid
    public String device_token;

    public String getDevice_token() {
        return device_token;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }
}
