package ad.usertag;

import app.base.util.text.StringUtils2;
import app.teldevex.listener.VoidCallback;

public class UserTagCheckCallback implements VoidCallback {
   public final UserTagCheckTask task;

   public UserTagCheckCallback(UserTagCheckTask task) {
      this.task = task;
   }

   /**
    * Ends the server check, then clears the stored check type.
    */
   @Override
   public void onNotify() {
      ChannelManager.finishServerCheck(this.task.channelManager);
      StringUtils2.putString(this.task.channelManager.sharedPrefs, "check_server_type", null);
   }
}
