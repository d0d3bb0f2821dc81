/*
 * A one-way flag in the ChannelPrefManager file: isUploadBlocked reads has_upload_45, which is
 * false until setUploaded stores true, and nothing here clears it again.
 */
package app.teldevex.sdk.core.channel.helper;

import android.content.Context;

import app.teldevex.ChannelPrefManager;

/**
 * Remembers that the channel report 45 was sent, so that it goes out once.
 */
public class TeldeVexCache {

    public static boolean isUploadBlocked(Context context) {
        return ChannelPrefManager.getInstance(context).getSharedPreferences(context).getBoolean("has_upload_45", false);
    }

    public static void setUploaded(Context context) {
        ChannelPrefManager.getInstance(context).getSharedPreferences(context).edit().putBoolean("has_upload_45", true).commit();
    }
}
