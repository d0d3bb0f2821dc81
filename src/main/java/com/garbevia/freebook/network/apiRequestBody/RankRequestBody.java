/*
 * Selects a ranking list by first_type alone; an unset first_type stays 0.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class RankRequestBody extends BaseRequestBody {
    public RankRequestBody(Context context) {
        super(context);
    }

    public int first_type; // 排行榜类型
    public int getFirst_type() {
        return first_type;
    }

    public void setFirst_type(int first_type) {
        this.first_type = first_type;
    }
}
