/*
 * Starts both type fields at 1 rather than Java's default 0, so a freshly built body already holds
 * those values before any setter is called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class TelraRaRequestBody extends BaseRequestBody {

    public TelraRaRequestBody(Context context) {
        super(context);
    }

    public int first_type = 1;// 1打卡
    public int second_type = 1;// 默认1

    public int getFirst_type() {
        return first_type;
    }

    public int getSecond_type() {
        return second_type;
    }


    public void setFirst_type(int first_type) {
        this.first_type = first_type;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }
}
