/*
 * Base request plus one String, sign, filled in after construction because the constructor only
 * takes a Context.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Logs in as a tourist; uid carries the device id and sign its signature.
 */
public class TouristLoginRequestBody extends BaseRequestBody {

    public TouristLoginRequestBody(Context context) {
        super(context);
    }

    /**
     * Null until assigned.
     */
    public String sign;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
