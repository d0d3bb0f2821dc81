/*
 * Adds one int, ftypeId, to the base request; it defaults to 0 and has a setter but no getter.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the filters (sub-types) of one category (ftypeId).
 */
public class ClassifyFilterRequestBody extends BaseRequestBody {

    public ClassifyFilterRequestBody(Context context) {
        super(context);
    }

    public int ftypeId;

    public void setFtypeId(int ftypeId) {
        this.ftypeId = ftypeId;
    }
}
