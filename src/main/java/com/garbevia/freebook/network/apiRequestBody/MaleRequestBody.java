/*
 * Adds one string, lable, which getLable and setLable read and write under that same spelling.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class MaleRequestBody extends BaseRequestBody {
    public MaleRequestBody(Context context) {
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
