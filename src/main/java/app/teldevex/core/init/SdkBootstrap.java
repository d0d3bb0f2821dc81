/*
 * Order matters here: the getInstance call creates the ChannelPrefManager singleton and registers
 * its change listener, and only then does ReferrerChecker read the referrer from that manager's
 * file.
 */
package app.teldevex.core.init;

import android.content.Context;

import app.teldevex.ChannelPrefManager;
import app.teldevex.stat.ReferrerChecker;

/**
 * First step of the buy channel set-up: opens the channel store and sends the repair report of a
 * stored install referrer.
 */
public class SdkBootstrap {

    public static void bootstrap(Context context) {
        ChannelPrefManager.getInstance(context);
        ReferrerChecker.check(context);
    }
}
