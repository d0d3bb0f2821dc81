/*
 * Same shape as CompetitionRequestBody: the base fields plus an int activityid that defaults to 0
 * when never set.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class CompetitionSignRequestBody extends BaseRequestBody {

    public CompetitionSignRequestBody(Context context) {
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
