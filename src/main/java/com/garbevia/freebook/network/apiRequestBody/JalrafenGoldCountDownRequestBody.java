/*
 * Base request plus one int flag, is_tourist, which is 0 until setIs_tourist or the public field
 * changes it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class JalrafenGoldCountDownRequestBody extends BaseRequestBody {

    public JalrafenGoldCountDownRequestBody(Context context) {
        super(context);
    }

    public int is_tourist;

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }
}
