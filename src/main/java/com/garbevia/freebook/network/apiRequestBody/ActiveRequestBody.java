/*
 * Activation report; oaid stays null until setOaid is called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Reports the app activation with the device's advertising id.
 */
public class ActiveRequestBody extends BaseRequestBody {

    public ActiveRequestBody(Context context) {
        super(context);
    }

    public String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
