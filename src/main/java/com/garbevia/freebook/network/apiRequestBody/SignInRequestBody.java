package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Claims a sign-in reward: type and levelType name the reward, sign is the keyed MD5 that the
 * server checks, uniquenessTime the request time in seconds.
 */
public class SignInRequestBody extends BaseRequestBody {

    public SignInRequestBody(Context context) {
        super(context);
    }

    public int is_tourist;
    public int type;
    public int levelType;
    public String sign;
    public int uniquenessTime;

    public int getIs_tourist() {
        return is_tourist;
    }

    public int getType() {
        return type;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getSign() {
        return sign;
    }

    public int getUniquenessTime() {
        return uniquenessTime;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setUniquenessTime(int uniquenessTime) {
        this.uniquenessTime = uniquenessTime;
    }
}
