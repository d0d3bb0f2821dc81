/*
 * Base request plus one int, activityid, naming the competition; it stays 0 until setActivityid or
 * the public field assigns it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class CompetitionRequestBody extends BaseRequestBody {

    public CompetitionRequestBody(Context context) {
        super(context);
    }

    public int activityid;

    public int getActivityid() {
        return activityid;
    }

    public void setActivityid(int activityid) {
        this.activityid = activityid;
    }
}
