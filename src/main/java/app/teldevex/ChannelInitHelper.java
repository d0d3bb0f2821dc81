/*
 * Runs one check: when TeldeVexManager reports no channel ready, it asks ChannelManager to check
 * for a new user; otherwise the call does nothing.
 */
package app.teldevex;

import android.content.Context;

import ad.usertag.ChannelManager;
import ad.usertag.TeldeVexManager;

/**
 * Last step of the buy channel set-up: a user with no channel yet is checked against the user
 * tags and the buy table.
 */
public class ChannelInitHelper {

    public static void initSdk(Context context) {
        if (!TeldeVexManager.getInstance(context).isChannelReady()) {
            ChannelManager.getInstance(context).checkNewUser();
        }
    }
}
