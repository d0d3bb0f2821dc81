/*
 * Keeps the field spelled lable while its accessors are spelled getLabel and setLabel, so code
 * that looks for getLable will not find it here.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SelectionRequest extends BaseRequestBody {
    public SelectionRequest(Context context) {
        super(context);
    }
    public String lable;

    public String getLabel() {
        return lable;
    }

    public void setLabel(String lable) {
        this.lable = lable;
    }
}
