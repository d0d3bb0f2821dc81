/*
 * Holds only the tourist flag and a sign string beyond the inherited fields; both stay at their
 * defaults, 0 and null, until their setters run.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class InitGoldWithDrawRequestBody extends BaseRequestBody {
    public  int is_tourist;//(int): 游客请求为1
    public  String sign;// (string): 校验签名

    public InitGoldWithDrawRequestBody(Context context) {
        super(context);
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public String getSign() {
        return sign;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
