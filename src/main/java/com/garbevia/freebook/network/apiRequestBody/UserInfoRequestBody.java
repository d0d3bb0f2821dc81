/*
 * Holds a user-info request with an int tourist flag and a sign string, kept at 0 and null unless
 * their setters are called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class UserInfoRequestBody extends BaseRequestBody {
    public int is_tourist;// 1传游客
    public  String sign;// 签名，提现才有

    public UserInfoRequestBody(Context context) {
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
