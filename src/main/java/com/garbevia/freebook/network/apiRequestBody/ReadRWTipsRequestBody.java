/*
 * Uses is_tourist as a mode flag; its default 0 matches neither of the two values listed, so
 * callers must always set it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class ReadRWTipsRequestBody extends BaseRequestBody {
    public int is_tourist;//(int): 获取接口传2 修改传1
    public ReadRWTipsRequestBody(Context context) {
        super(context);
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }
}
