/*
 * Wraps one channel request as a Runnable, holding the manager, context, three tag strings and a
 * callback until it runs on whatever executor receives it.
 */
package ad.usertag;

import android.content.Context;

import app.teldevex.sdk.core.channel.helper.TeldeVexRequest;
import app.teldevex.listener.SimpleCallback;

public class NetworkRequestTask implements Runnable {
   public final ChannelManager channelManager;
   public final SimpleCallback callback;
   public final Context context;
   public final String secondaryTag;
   public final String sourceTag;
   public final String tag;

   public NetworkRequestTask(ChannelManager channelManager, Context context, String sourceTag, String secondaryTag, String tag, SimpleCallback callback) {
      this.channelManager = channelManager;
      this.context = context;
      this.sourceTag = sourceTag;
      this.secondaryTag = secondaryTag;
      this.tag = tag;
      this.callback = callback;
   }

   @Override
   public void run() {
      // Passes the stored context and tags straight through, and hands a ChannelCallback built
      // around this whole task, so the response side can reach every field above.
      TeldeVexRequest.request(this.context, this.sourceTag, this.secondaryTag, this.tag, new ChannelCallback(this));
   }
}
