/*
 * Handles statistic 45 for one position string taken from the owner. When statistics are disabled
 * or uploads are blocked, positions 7, 8 and 9 each send a "ga_not_send45" repair report with the
 * owner's tag as referrer, and any other position sends nothing. Otherwise the statistic is
 * uploaded through ApkChannelResolver using flags read from the shared settings holder's
 * preferences.
 */
package ad.usertag;

import android.content.Context;

import com.cs.bd.teldevex.BuySdkConstants;

import app.teldevex.ChannelPrefManager;
import app.teldevex.sdk.core.channel.helper.TeldeVexCache;
import app.teldevex.stat.ApkChannelResolver;
import app.teldevex.stat.TeldeVexStatistic;

public class PositionReportTask implements Runnable {
   public final UserTagCallbackImpl owner;
   public final String position;

   public PositionReportTask(UserTagCallbackImpl owner, String position) {
      this.owner = owner;
      this.position = position;
   }

   @Override
   public void run() {
      // Either condition is enough to suppress the upload.
      if(!ChannelSettingsHolder.getInstance(this.owner.settingsHolder.mContext).isStatisticEnabled() || TeldeVexCache.isUploadBlocked(this.owner.settingsHolder.mContext)) {
         // Statistic 45 is not sent: report that for the known positions
         if(BuySdkConstants.Position_103.POSITION_7.getValue().equals(this.position)) {
            TeldeVexStatistic.StatisticParams params = new TeldeVexStatistic.StatisticParams();
            params.setCode("ga_not_send45").setReferrer(this.owner.tag).position(7);
            TeldeVexStatistic.reportRepair(this.owner.settingsHolder.mContext, params);
         } else if(BuySdkConstants.Position_103.POSITION_8.getValue().equals(this.position)) {
            TeldeVexStatistic.StatisticParams params = new TeldeVexStatistic.StatisticParams();
            params.setCode("ga_not_send45").setReferrer(this.owner.tag).position(8);
            TeldeVexStatistic.reportRepair(this.owner.settingsHolder.mContext, params);
         } else if(BuySdkConstants.Position_103.POSITION_9.getValue().equals(this.position)) {
            TeldeVexStatistic.StatisticParams params = new TeldeVexStatistic.StatisticParams();
            params.setCode("ga_not_send45").setReferrer(this.owner.tag).position(9);
            TeldeVexStatistic.reportRepair(this.owner.settingsHolder.mContext, params);
         }
      } else {
         ChannelSettingsHolder holder = this.owner.settingsHolder;
         // Preferences are loaded lazily and cached on the shared holder, so later tasks using the
         // same holder skip this lookup.
         if(holder.sharedPrefs == null) {
            holder.sharedPrefs = ChannelPrefManager.getInstance(holder.mContext).getSharedPreferences(this.owner.settingsHolder.mContext);
         }

         boolean csKeyBoard = this.owner.settingsHolder.sharedPrefs.getBoolean("is_csKeyBoard", false);
         // A missing "funid_45" or "is_csKeyBoard" key reads as 0 or false.
         int funId45 = this.owner.settingsHolder.sharedPrefs.getInt("funid_45", 0);
         Context context = this.owner.settingsHolder.mContext;
         String tag = this.owner.tag;
         // The owner's user type is sent as the decimal text of its numeric value, for example 3
         // becomes "3".
         String userTypeValue = String.valueOf(this.owner.userType.getValue());
         // The owner's tag fills two argument slots and the fixed "-1" goes in the slot between
         // the user type and the final null and false.
         ApkChannelResolver.uploadStatistic(context, csKeyBoard, funId45, tag, null, tag, userTypeValue, "-1", null, false);
      }
   }
}
