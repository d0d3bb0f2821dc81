/*
 * Once the notification arrives, ends the server check for the given task's manager and writes
 * null for its "check_server_type" preference.
 */
package ad.usertag;

import app.util.PrefsHelper;
import app.teldevex.listener.VoidCallback;

public class UserTagCheckCallback implements VoidCallback {
   public final ServerCheckTask task;

   public UserTagCheckCallback(ServerCheckTask task) {
      this.task = task;
   }

   @Override
   public void onNotify() {
      ChannelManager.finishServerCheck(this.task.channelManager);
      PrefsHelper.putString(this.task.channelManager.sharedPrefs, "check_server_type", null);
   }
}
