/*
 * When the server-type stage reports done, ends its manager's server check and writes null for
 * "check_server_type", matching the two check callbacks.
 */
package ad.usertag;

import app.util.PrefsHelper;
import app.teldevex.listener.SimpleCallback;

public class ServerTypeCallback implements SimpleCallback {
   public final ChannelManager.ServerTypeStage stage;

   public ServerTypeCallback(ChannelManager.ServerTypeStage stage) {
      this.stage = stage;
   }

   @Override
   public void onDone() {
      ChannelManager.finishServerCheck(this.stage.channelManager);
      PrefsHelper.putString(this.stage.channelManager.sharedPrefs, "check_server_type", null);
   }
}
