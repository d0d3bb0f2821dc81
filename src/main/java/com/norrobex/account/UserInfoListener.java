/*
 * Callback that UserInfoManager calls with the stored user info.
 */
package com.norrobex.account;

/**
 * Told when the logged-in user's info is loaded or changes.
 */
public interface UserInfoListener {
    void onDataLoaded(Object data);
}
