// Stand-in for the Umeng push SDK's UmengNotificationClickHandler: handleMessage routes a clicked
// message by its after_open to openActivity or dealWithCustomAction, which the app overrides.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public static final String GO_ACTIVITY = "go_activity";
    public static final String GO_CUSTOM = "go_custom";

    /**
     * Any other after_open, such as the SDK's go_app or go_url, does nothing here; the SDK
     * launches the app or opens the URL.
     */
    public void handleMessage(Context context, UMessage msg) {
        if (GO_ACTIVITY.equals(msg.after_open)) {
            openActivity(context, msg);
        } else if (GO_CUSTOM.equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        }
    }

    /** The stand-in opens nothing itself: the app's override starts the screen msg.activity names. */
    public void openActivity(Context context, UMessage msg) {
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
