/*
 * Carries a single int, is_tourist, beyond the inherited fields; it defaults to 0 when not set.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class TelleLixRequestBody extends BaseRequestBody {
    public  int is_tourist;//(int): 游客请求为1

    public TelleLixRequestBody(Context context) {
        super(context);
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }
}
