/*
 * Empty subclass of BaseRequestBody: its one constructor forwards the Context and defines no
 * fields.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for another round of new books; only the base fields are sent.
 */
public class ChangeRequestBody extends BaseRequestBody {

    public ChangeRequestBody(Context context) {
        super(context);
    }
}
