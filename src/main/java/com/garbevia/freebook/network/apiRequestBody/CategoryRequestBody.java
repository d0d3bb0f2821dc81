/*
 * Adds nothing to BaseRequestBody; the constructor only hands the Context up to it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the category index; only the base fields are sent.
 */
public class CategoryRequestBody extends BaseRequestBody {

    public CategoryRequestBody(Context context) {
        super(context);
    }
}
