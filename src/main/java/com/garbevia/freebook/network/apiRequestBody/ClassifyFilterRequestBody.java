package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Asks for the filters (sub-types) of one category (ftype).
 */
public class ClassifyFilterRequestBody extends BaseRequestBody {

    public ClassifyFilterRequestBody(Context context) {
        super(context);
    }

    public int ftype;

    public void setFtype(int ftype) {
        this.ftype = ftype;
    }
}
