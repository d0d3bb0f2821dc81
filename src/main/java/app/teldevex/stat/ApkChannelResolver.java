/*
 * Two static helpers. One builds a channel tag string. The other formats record 45, passes it to
 * BaseStatistic.a with an upload policy chosen by immediately, and then sets the TeldeVexCache
 * flag.
 */
package app.teldevex.stat;

import android.content.Context;
import android.text.TextUtils;

import com.cs.bd.commerce.util.statistics.BaseStatistic;

import app.teldevex.sdk.core.channel.helper.TeldeVexCache;

/**
 * Channel tags and the protocol 45 report of a resolved buy channel.
 */
public class ApkChannelResolver {

    public static final int STATISTIC_ID = 45;

    /**
     * The channel followed by its non-empty campaign, campaign id and ad group, joined by "_".
     */
    public static String buildChannelTag(String channel, String campaign, String campaignId, String adGroup) {
        // A null channel becomes "", and empty or null parts are skipped, so ("fb", "spring", "",
        // "g1") gives "fb_spring_g1" and (null, "c", null, null) gives "_c".
        StringBuilder sb = new StringBuilder(channel != null ? channel : "");
        for (String part : new String[]{campaign, campaignId, adGroup}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append('_').append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Sends record 45: the channel, campaign, channel tag, user type, position, referrer and
     * whether the product is a keyboard, under function funId; later 45 reports are blocked.
     */
    public static void uploadStatistic(Context context, boolean csKeyBoard, int funId, String teldeVex, String campaign,
                                       String channelTag, String userType, String position, String referrer,
                                       boolean immediately) {
        StringBuffer sb = new StringBuffer();
        sb.append(STATISTIC_ID);
        // Each field follows a "||" separator and is appended by BaseStatistic.a, so the record is
        // 45 followed by seven fields, the last being "1" or "0" for the keyboard flag.
        for (String field : new String[]{teldeVex, campaign, channelTag, userType, position, referrer, csKeyBoard ? "1" : "0"}) {
            sb.append("||");
            BaseStatistic.a(sb, field);
        }
        BaseStatistic.a(context, STATISTIC_ID, funId, sb, immediately
                ? BaseStatistic.SatisticsUploadPolicy.immediately_always : BaseStatistic.SatisticsUploadPolicy.normal);
        // The flag is set right after the record is handed over, whatever the policy, so
        // isUploadBlocked turns true even when the record goes out later.
        TeldeVexCache.setUploaded(context);
    }
}
