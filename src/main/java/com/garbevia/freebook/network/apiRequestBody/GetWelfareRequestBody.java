/*
 * Holds a welfare request that is either a sign-in or a task, chosen by type, and each request
 * fills only the field its type uses. Unset ints stay 0 and an unset sign stays null.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class GetWelfareRequestBody extends BaseRequestBody {
    public  int day;// (int): 签到才有，链接获取的第几天（即0~N天）
    public  int is_tourist;//(int): 游客请求为1
    public String sign;

    public  int uniquenessTime;// (int): 任务才有，唯一值

    public GetWelfareRequestBody(Context context) {
        super(context);
    }
    /**
     * Declared after the constructor but still a plain field; because an int defaults to 0, a body
     * whose setType is never called asks for a sign-in.
     */
    public  int type;// (int): 类型：0签到  1任务


    public int getDay() {
        return day;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public String getSign() {
        return sign;
    }

    public int getType() {
        return type;
    }

    public int getUniquenessTime() {
        return uniquenessTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUniquenessTime(int uniquenessTime) {
        this.uniquenessTime = uniquenessTime;
    }

}
