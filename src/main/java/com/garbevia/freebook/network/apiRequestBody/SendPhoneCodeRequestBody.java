/*
 * Holds an openid and a sign string beside the inherited fields, each null until set through its
 * setter or directly.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SendPhoneCodeRequestBody extends BaseRequestBody {
    public SendPhoneCodeRequestBody(Context context) {
        super(context);
    }
public  String sign;
    public  String openid;

    public String getOpenid() {
        return openid;
    }


    public String getSign() {
        return sign;
    }


    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
