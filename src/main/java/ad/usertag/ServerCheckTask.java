/*
 * Runs a user-type check through TagLoader in server mode (true), passing a
 * ServerTypeCheckCallback, then stamps check times and, when a type is found, writes channel
 * settings with source from_usertag. The last check time is overwritten on every run, and the
 * first check time is set only while it is still 0. channelTag is left on the task after run for
 * other code to read.
 */
package ad.usertag;

import app.util.StringUtils2;
import com.cs.bd.teldevex.TeldeVexSetting;
import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

import app.teldevex.ChannelPrefManager;
import app.teldevex.stat.ApkChannelResolver;
import app.util.Logger;

public class ServerCheckTask implements Runnable {
   /**
    * Stays null when no user type is found, since only the non-null branch assigns it.
    */
   public String channelTag;
   public final ChannelManager channelManager;

   public ServerCheckTask(ChannelManager channelManager) {
      this.channelManager = channelManager;
   }

   @Override
   public void run() {
      UserTypeInfo.SecondUserType secondType = TagLoader.getInstance(this.channelManager.mContext).checkUserType(new ServerTypeCheckCallback(this), true);
      ChannelPrefManager.getInstance(this.channelManager.mContext).setLastServerCheckTime(System.currentTimeMillis());
      // Each log line reads the clock again, so the logged time can differ slightly from the
      // stored one.
      Logger.i("buychannelsdk", "记录最近一次server-check为当前时间：" + System.currentTimeMillis());
      // A stored 0 means no first check has been recorded yet.
      if(ChannelPrefManager.getInstance(this.channelManager.mContext).getFirstServerCheckTime() == 0L) {
         ChannelPrefManager.getInstance(this.channelManager.mContext).setFirstServerCheckTime(System.currentTimeMillis());
         Logger.i("buychannelsdk", "如果第一次时间为空，设置当前时间为第一次时间：" + System.currentTimeMillis());
      }

      UserTypeInfo.FirstUserType firstType = UserTypeInfo.FirstUserType.userbuy;
      // A null type leaves existing channel data untouched.
      if(secondType == null) {
         Logger.i("buychannelsdk", "新用户，通过标签找回为非买量或带量用户，不覆盖数据");
      } else {
         String channel;
         // Only WITHCOUNT_ORGNIC uses the "withcount" channel and the withCount first type; every
         // other type keeps channel "teldevex_from_tag_userbuy".
         if(secondType.equals(UserTypeInfo.SecondUserType.WITHCOUNT_ORGNIC)) {
            channel = "teldevex_from_tag_userbuy_withcount";
            firstType = UserTypeInfo.FirstUserType.withCount;
            this.channelTag = ApkChannelResolver.buildChannelTag("teldevex_from_tag_userbuy_withcount", null, null, null);
         } else {
            channel = "teldevex_from_tag_userbuy";
         }

         UserTypeInfo.FirstUserType userType = firstType;
         // APK_USERBUY keeps the plain userbuy channel but is saved as apkbuy, for example.
         if(secondType.equals(UserTypeInfo.SecondUserType.APK_USERBUY)) {
            userType = UserTypeInfo.FirstUserType.apkbuy;
         }

         // The stored "new_user_beford" value gets the suffix "_usertag_newuser" before being
         // saved with the settings.
         String newUserBefore = StringUtils2.concat(this.channelManager.sharedPrefs.getString("new_user_beford", null), "_usertag_newuser");
         String conversionData = this.channelManager.sharedPrefs.getString("conversionData", null);
         String referrer = this.channelManager.sharedPrefs.getString("referrer", null);
         this.channelTag = ApkChannelResolver.buildChannelTag(channel, null, null, null);
         String campaign = this.channelManager.sharedPrefs.getString("campaign", null);
         String campaignId = this.channelManager.sharedPrefs.getString("campaignId", null);
         TeldeVexSetting.getInstance(this.channelManager.mContext).a(channel, TeldeVexSetting.ChannelFrom.from_usertag, userType, secondType, campaign, campaignId, this.channelTag, null, conversionData, referrer, newUserBefore, null);
      }
   }
}
