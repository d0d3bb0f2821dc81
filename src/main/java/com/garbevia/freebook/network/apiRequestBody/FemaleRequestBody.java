/*
 * Base request plus one String, lable; the constructor only forwards the Context, so lable stays
 * null until setLable runs.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * The reading preferences, as saved under "like".
 */
public class FemaleRequestBody extends BaseRequestBody {

    public FemaleRequestBody(Context context) {
        super(context);
    }

    public String lable;

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }
}
