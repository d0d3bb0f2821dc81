/*
 * Reports a reading-preference save together with an optional reward, and carries its own errorMsg
 * instead of extending BaseResponseBody.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * Result of saving the reading preferences. sendStatus 1 means a reward was sent.
 */
public class PreferenceResponseBody {

    public int sendStatus;
    public String reason;
    public int money;
    /**
     * Unlike the sibling result classes, the error text lives in this class rather than in a base
     * class; it stays null when the reply has none.
     */
    public String errorMsg;

    public int getSendStatus() {
        return sendStatus;
    }

    public String getReason() {
        return reason;
    }

    public int getMoney() {
        return money;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
