/*
 * Adds two ints, angle and money, to what BaseResponseBody carries; both are stored as given with
 * no range check.
 */
package com.garbevia.freebook.network.responsebody;

public class GetTurnTableWelfareResponseBody extends BaseResponseBody{

    public int angle;
    public int money;

    public int getAngle() {
        return angle;
    }

    public int getMoney() {
        return money;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
