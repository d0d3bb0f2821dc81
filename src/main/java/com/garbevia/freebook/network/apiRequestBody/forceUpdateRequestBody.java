/*
 * Declares no fields; its constructor just passes the Context up to BaseRequestBody.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the forced-update state; only the base fields are sent.
 */
public class forceUpdateRequestBody extends BaseRequestBody {

    public forceUpdateRequestBody(Context context) {
        super(context);
    }
}
