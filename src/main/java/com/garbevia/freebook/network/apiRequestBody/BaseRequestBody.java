/*
 * Every request body extends this class to inherit these fields. The fields are public and also
 * paired with getters and setters.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

import app.util.PrefsHelper;

/**
 * Base of the JSON bodies posted to the book server. userid starts as the signed-in user saved in
 * the "userLogin" preferences (empty before the first login); uid, the device or account id that
 * the login and account calls send, stays null unless set.
 */
public class BaseRequestBody {

    public String userid;
    public String uid;

    public BaseRequestBody(Context context) {
        // Read once here, so a body built before a login keeps the earlier id until setUserid is
        // called.
        userid = PrefsHelper.getInstance(context, PrefsHelper.USER_LOGIN).getString(PrefsHelper.USER_ID);
    }

    public String getUserid() {
        return userid;
    }

    public String getUid() {
        return uid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
