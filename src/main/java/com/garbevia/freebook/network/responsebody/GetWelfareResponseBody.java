/*
 * Extends BaseResponseBody, so code and msg come with it; the reward details are six ints and one
 * String, each 0 or null until set.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Result of claiming a daily welfare reward.
 * type 16 is the red packet; nexttype -1 means nothing follows.
 */
public class GetWelfareResponseBody extends BaseResponseBody {

    public int type;
    /**
     * money, adMoney and reward are ints, so no fraction can be carried.
     */
    public int money;
    /**
     * Free text, null when absent.
     */
    public String reason;
    /**
     * An int, so a missing value reads 0, not the -1 noted above.
     */
    public int nexttype;
    public int adMoney;
    /**
     * An int, 0 until set.
     */
    public int day;
    public int reward;

    public int getType() {
        return type;
    }

    public int getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }

    public int getNexttype() {
        return nexttype;
    }

    public int getAdMoney() {
        return adMoney;
    }

    public int getDay() {
        return day;
    }

    public int getReward() {
        return reward;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setNexttype(int nexttype) {
        this.nexttype = nexttype;
    }

    public void setAdMoney(int adMoney) {
        this.adMoney = adMoney;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
