// Stand-in for the Umeng push SDK's UMessage: the fields of a push message the app reads.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    public String msg_id;
    /** What a click does: "go_activity" opens {@link #activity}, "go_custom" hands {@link #custom} to the app. */
    public String after_open;
    public String activity;
    public String custom;
    public Map<String, String> extra;

    @Override
    public String toString() {
        return "UMessage{msg_id=" + msg_id + ", after_open=" + after_open + ", activity=" + activity
                + ", custom=" + custom + ", extra=" + extra + "}";
    }
}
