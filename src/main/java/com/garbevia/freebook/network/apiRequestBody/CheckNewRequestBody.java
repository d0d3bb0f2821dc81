/*
 * The constructor passes its Context to BaseRequestBody; the class declares no state of its own.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks whether a newer version exists; only the base fields are sent.
 */
public class CheckNewRequestBody extends BaseRequestBody {

    public CheckNewRequestBody(Context context) {
        super(context);
    }
}
