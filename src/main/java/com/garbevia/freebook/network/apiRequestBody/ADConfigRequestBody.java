/*
 * Ad configuration request with nothing beyond the user id read at construction.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the ad slot configuration; only the base fields are sent.
 */
public class ADConfigRequestBody extends BaseRequestBody {

    public ADConfigRequestBody(Context context) {
        super(context);
    }
}
