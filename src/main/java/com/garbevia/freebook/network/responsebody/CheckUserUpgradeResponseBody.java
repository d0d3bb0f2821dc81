/*
 * Adds a single int flag to whatever BaseResponseBody holds, with a plain getter and setter.
 */
package com.garbevia.freebook.network.responsebody;

public class CheckUserUpgradeResponseBody extends BaseResponseBody {
    /*
    * 0: 非旧用户升级  1：旧用户升级*/
    public int is_old_user;

    public int getIs_old_user() {
        return is_old_user;
    }

    public void setIs_old_user(int is_old_user) {
        this.is_old_user = is_old_user;
    }
}
