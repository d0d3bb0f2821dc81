/*
 * Holds a sign string and an int tourist flag, each read and written through a plain getter and
 * setter, with defaults of null and 0.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class InitWithDrawRequestBody extends BaseRequestBody {
    public  String sign;
    public  int is_tourist;//(int):游客用户传1
    public InitWithDrawRequestBody(Context context) {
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
