package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for a category's books; only the base fields are sent.
 */
public class CLassifyRequestBody extends BaseRequestBody {

    public CLassifyRequestBody(Context context) {
        super(context);
    }
}
