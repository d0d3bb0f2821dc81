/*
 * Names one activity by its int activityid, which stays 0 if setActivityid is never called.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SignupInfoRequestBody extends BaseRequestBody {
    public SignupInfoRequestBody(Context context) {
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
