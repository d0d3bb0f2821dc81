/*
 * Adds two ints to BaseResponseBody. isAlert is an int rather than a boolean, so callers decide
 * which values count as set.
 */
package com.garbevia.freebook.network.responsebody;

public class GetUserHasLoginedResponseBody extends BaseResponseBody {

    public int isAlert;
    public int money;

    public int getIsAlert() {
        return isAlert;
    }

    public int getMoney() {
        return money;
    }

    public void setIsAlert(int isAlert) {
        this.isAlert = isAlert;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
