/*
 * Keeps is_tourist as a String, not the int used by the other bodies, so callers pass text and it
 * defaults to null.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class WithDrawRecordRequestBody extends BaseRequestBody {

    /**
     * 提现记录
     */
    public WithDrawRecordRequestBody(Context context) {
        super(context);
    }

    public  String is_tourist;

    public String getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(String is_tourist) {
        this.is_tourist = is_tourist;
    }
}
