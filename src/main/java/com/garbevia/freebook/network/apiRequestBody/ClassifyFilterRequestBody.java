package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the category filters; only the base fields are sent.
 */
public class ClassifyFilterRequestBody extends BaseRequestBody {

    public ClassifyFilterRequestBody(Context context) {
        super(context);
    }
}
