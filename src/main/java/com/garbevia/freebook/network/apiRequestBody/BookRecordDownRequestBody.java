package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the user's reading records; only the base fields are sent.
 */
public class BookRecordDownRequestBody extends BaseRequestBody {

    public BookRecordDownRequestBody(Context context) {
        super(context);
    }
}
