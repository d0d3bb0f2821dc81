/*
 * Carries only the int is_tourist on top of the inherited fields, left at 0 unless set.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class TurnTableRequestBody extends BaseRequestBody {
    public TurnTableRequestBody(Context context) {
        super(context);
    }

    public int is_tourist;// 1传游客

    public int getIs_tourist() {
        return is_tourist;
    }


    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }
}
