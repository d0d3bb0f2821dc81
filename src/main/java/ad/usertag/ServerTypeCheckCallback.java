package ad.usertag;

import app.teldevex.listener.VoidCallback;
import common.util.StringUtils2;

public class ServerTypeCheckCallback implements VoidCallback {
    public final ServerCheckTask serverCheckTask;

    public ServerTypeCheckCallback(ServerCheckTask serverCheckTask) {
        this.serverCheckTask = serverCheckTask;
    }

    @Override
    public void onNotify() {
        ChannelManager.checkServerType(this.serverCheckTask.channelManager);
        // The server type is checked before check_server_type is overwritten with null.
        StringUtils2.saveString(this.serverCheckTask.channelManager.sharedPreferences, "check_server_type", null);
    }
}
