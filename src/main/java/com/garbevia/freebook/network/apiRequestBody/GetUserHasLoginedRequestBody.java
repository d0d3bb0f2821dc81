/*
 * Carries one int, is_tourist, on top of the fields inherited from BaseRequestBody, whose
 * constructor receives the Context.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class GetUserHasLoginedRequestBody extends BaseRequestBody {
    /**
     * Stays 0 unless setIs_tourist is called.
     */
    public int is_tourist;

    public GetUserHasLoginedRequestBody(Context context) {
        super(context);
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }
}
