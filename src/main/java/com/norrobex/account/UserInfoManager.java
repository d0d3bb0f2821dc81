/*
 * Single shared holder of user info and its listeners; both methods are synchronized on that
 * instance.
 */
package com.norrobex.account;

import com.norrobex.protocol.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the logged-in user's info and the listeners that show it. A listener added while the info
 * is known gets it at once.
 */
public class UserInfoManager {
    public static final UserInfoManager INSTANCE = new UserInfoManager();

    public UserInfo userInfo;
    public final List<UserInfoListener> listeners = new ArrayList<>();

    public static UserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(UserInfoListener listener) {
        // Adding the same listener twice keeps one entry, but it is handed the info again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The callback runs on the caller's thread while the lock is still held.
        if (userInfo != null) {
            listener.onDataLoaded(userInfo);
        }
    }

    public synchronized void removeListener(UserInfoListener listener) {
        listeners.remove(listener);
    }
}
