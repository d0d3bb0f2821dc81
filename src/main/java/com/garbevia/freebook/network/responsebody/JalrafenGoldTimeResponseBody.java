/*
 * Plain holder of two ints; it extends nothing, so it carries no code or msg.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * The hourly shelf prize: seconds left until it can be taken and its kind (1 is gold).
 */
public class JalrafenGoldTimeResponseBody {

    /**
     * Example: 125 splits into 2 minutes and 5 seconds.
     */
    public int needTime;
    public int prizeType;

    public int getNeedTime() {
        return needTime;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setNeedTime(int needTime) {
        this.needTime = needTime;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }
}
