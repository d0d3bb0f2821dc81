/*
 * Works out an existing user's type from local tags and either stores it as from_oldUser or falls
 * back to a server lookup. TagLoader returns a second-level type and gets an OldUserCheckCallback
 * that finishes the check later. A null result starts the "check_usertable_olduser" server check.
 * Otherwise the second type is mapped to a first-level type.
 */
package ad.usertag;

import android.content.Context;

import com.cs.bd.teldevex.TeldeVexSetting;
import com.cs.bd.teldevex.teldeVex.bean.UserTypeInfo;

import app.teldevex.ChannelPrefManager;
import app.util.Logger;

public class OldUserUpTask implements Runnable {
   public final ChannelManager channelManager;
   public final Context context;
   public final String tag;

   public OldUserUpTask(ChannelManager channelManager, Context context, String tag) {
      this.channelManager = channelManager;
      this.context = context;
      this.tag = tag;
   }

   @Override
   public void run() {
      UserTypeInfo.SecondUserType secondType = TagLoader.getInstance(this.context).checkUserType(new OldUserCheckCallback(this), false);
      // Sets the shared prefManager before branching, so it is ready for the setTeldeVex call
      // below.
      this.channelManager.prefManager = ChannelPrefManager.getInstance(this.context);
      if(secondType == null) {
         Logger.i("buychannelsdk", "[OldUserUpHelper::checkOldUser] 通过标签无法识别老用户身份,判断为未知老用户类型,需要去查买量表");
         // commit() writes synchronously, so the counter is already 0 when the server check
         // starts.
         this.channelManager.sharedPrefs.edit().putLong("repeat_network", 0L).commit();
         ChannelManager.startServerCheck(this.channelManager, "check_usertable_olduser");
      } else {
         // WITHCOUNT_ORGNIC gives withCount, APK_USERBUY gives apkbuy, and any other type gives
         // userbuy.
         UserTypeInfo.FirstUserType firstType;
         if(secondType.equals(UserTypeInfo.SecondUserType.WITHCOUNT_ORGNIC)) {
            firstType = UserTypeInfo.FirstUserType.withCount;
         } else if(secondType.equals(UserTypeInfo.SecondUserType.APK_USERBUY)) {
            firstType = UserTypeInfo.FirstUserType.apkbuy;
         } else {
            firstType = UserTypeInfo.FirstUserType.userbuy;
         }

         this.channelManager.prefManager.setTeldeVex(this.tag, TeldeVexSetting.ChannelFrom.from_oldUser, firstType, secondType, null, null, null, null);
      }
   }
}
