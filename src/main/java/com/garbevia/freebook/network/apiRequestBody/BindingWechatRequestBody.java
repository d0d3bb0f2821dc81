/*
 * WeChat binding request carrying the openid and an avatar URL. force stays 0 unless setForce
 * changes it.
 */
package com.garbevia.freebook.network.apiRequestBody;

import android.content.Context;

/**
 * Binds a WeChat account. force 1 moves it from another user to this one.
 */
public class BindingWechatRequestBody extends BaseRequestBody {

    public BindingWechatRequestBody(Context context) {
        super(context);
    }

    public String openid;
    public int force;
    /**
     * Null until setHeadimg_url is called, like openid.
     */
    public String headimg_url;

    public String getOpenid() {
        return openid;
    }

    public int getForce() {
        return force;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }
}
