/*
 * Holds a sign-up to an activity: activityid picks it, money is a float amount, and multiple and
 * paytype are ints. Every field is a plain public value with a getter and setter, and each
 * defaults to 0.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class SignupRequestBody extends BaseRequestBody {
    public SignupRequestBody(Context context) {
        super(context);
    }

    public int activityid;
    public float money;
    public int multiple;
    public int paytype;

    public int getActivityid() {
        return activityid;
    }

    public float getMoney() {
        return money;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getPaytype() {
        return paytype;
    }

    public void setActivityid(int activityid) {
        this.activityid = activityid;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setPaytype(int paytype) {
        this.paytype = paytype;
    }
}
