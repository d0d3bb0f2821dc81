/*
 * Mutable holder of the user's head-picture address; it starts as an empty string, so it reads as
 * non-null before the first set.
 */
package com.norrobex.protocol.data;

/**
 * The logged-in user's info that UserInfoManager hands to its listeners; the read-experience
 * screen shows the head picture from headUrl.
 */
public class UserInfo {

    private String headUrl = "";

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
