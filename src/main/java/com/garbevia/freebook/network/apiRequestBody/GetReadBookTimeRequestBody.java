/*
 * The constructor only forwards its Context to BaseRequestBody; no fields of its own are added.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the user's reading time; only the base fields are sent.
 */
public class GetReadBookTimeRequestBody extends BaseRequestBody {

    public GetReadBookTimeRequestBody(Context context) {
        super(context);
    }
}
