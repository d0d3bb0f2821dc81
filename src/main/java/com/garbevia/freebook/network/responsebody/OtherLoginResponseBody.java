/*
 * Carries the account id from a login reply, plus an optional reward notice, on top of the common
 * result fields inherited from BaseResponseBody.
 */
package com.garbevia.freebook.network.responsebody;

/**
 * The account after a WeChat or phone login. sendStatus 1 means a reward was sent, with money and
 * reason describing it.
 */
public class OtherLoginResponseBody extends BaseResponseBody {

    public String id;
    public int sendStatus;
    public String reason;
    /**
     * money and reason only matter when sendStatus is 1; if the reply leaves them out, they keep 0
     * and null.
     */
    public int money;

    public String getId() {
        return id;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public String getReason() {
        return reason;
    }

    public int getMoney() {
        return money;
    }

    public void setId(String id) {
        this.id = id;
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
}
