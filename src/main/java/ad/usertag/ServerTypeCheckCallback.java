/*
 * When notified, runs ChannelManager.checkServerType on the manager held by its ServerCheckTask.
 * Only after that check does it store null under "check_server_type" in that manager's shared
 * preferences.
 */
package ad.usertag;

import app.util.PrefsHelper;
import app.teldevex.listener.VoidCallback;

public class ServerTypeCheckCallback implements VoidCallback {
    public final ServerCheckTask serverCheckTask;

    public ServerTypeCheckCallback(ServerCheckTask serverCheckTask) {
        this.serverCheckTask = serverCheckTask;
    }

    @Override
    public void onNotify() {
        ChannelManager.checkServerType(this.serverCheckTask.channelManager);
        PrefsHelper.putString(this.serverCheckTask.channelManager.sharedPrefs, "check_server_type", null);
    }
}
