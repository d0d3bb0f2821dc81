/*
 * Holds a login through another channel: type picks the channel, code and openid come from that
 * channel, and nick_name, headimg_url and sex carry profile details. All are public fields with
 * matching getters and setters, so callers may set them either way.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

public class OtherLoginRequestBody extends BaseRequestBody {
    public  int  type;             // 登录的渠道
    /**
     * Has no comment of its own; like openid it stays null until set, and the class does not
     * require either.
     */
    public  String   code;


    public  String  openid;
    public  String  nick_name; // 昵称
    public  String headimg_url;     // 头像
    public  String  sex; // 性别

    public OtherLoginRequestBody(Context context) {
        super(context);
    }

    public String getCode() {
        return code;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }
}
