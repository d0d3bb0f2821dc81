/*
 * Two counters decide the reward red point: level 0 with sendCoin 5 still shows it, while both at
 * 0 hide it.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Reading-reward state for the red point: a level above 0 or coins sent mean something to claim.
 */
public class ReadRWTipsResponseBody {

    public int level;
    public int sendCoin;

    public int getLevel() {
        return level;
    }

    public int getSendCoin() {
        return sendCoin;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSendCoin(int sendCoin) {
        this.sendCoin = sendCoin;
    }
}
