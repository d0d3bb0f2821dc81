/*
 * One ranking row: the participant's id, avatar, name and totals, all kept exactly as the reply
 * sends them.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * One row of a competition ranking.
 */
public class RankResponseBody {

    /**
     * userId is an int and reads 0 when absent; the other fields are Strings that stay null when
     * absent.
     */
    public int userId;
    public String headimgUrl;
    public String nickName;
    /**
     * rewards and totalNumber are Strings, so they are shown as text; sorting or summing needs
     * them parsed first, and a null or non-numeric value would make that parse fail.
     */
    public String rewards;
    public String totalNumber;

    public int getUserId() {
        return userId;
    }

    public String getHeadimgUrl() {
        return headimgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRewards() {
        return rewards;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setHeadimgUrl(String headimgUrl) {
        this.headimgUrl = headimgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRewards(String rewards) {
        this.rewards = rewards;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}
