/*
 * Callers build a record's text in a StringBuffer with the a(StringBuffer, String) helper. The
 * context overloads then pass that text with its ids to EventDispatcher.logEvent. The
 * four-argument form uses the normal policy.
 */
package com.cs.bd.commerce.util.statistics;

import android.content.Context;

import app.stats.EventDispatcher;
import app.stats.model.EventParam;

/**
 * Base of the commerce statistics: builds "||"-joined records and hands them to the statistics
 * upload under their protocol id and function id.
 */
public class BaseStatistic {

    /** When a record is uploaded: with the next batch, or at once. */
    public enum SatisticsUploadPolicy {
        normal,
        immediately_always
    }

    /**
     * Appends value, or nothing when it is null, so an unset field stays empty between its "||".
     */
    public static void a(StringBuffer sb, String value) {
        if (value != null) {
            sb.append(value);
        }
    }

    public static void a(Context context, int logId, int funId, StringBuffer data) {
        a(context, logId, funId, data, SatisticsUploadPolicy.normal);
    }

    public static void a(Context context, int logId, int funId, StringBuffer data, SatisticsUploadPolicy policy) {
        // A null context or a null buffer drops the record without logging.
        if (context == null || data == null) {
            return;
        }
        // The immediate policy attaches one EventParam made from (0, true); the normal policy
        // sends none.
        EventParam[] params = policy == SatisticsUploadPolicy.immediately_always
                ? new EventParam[]{new EventParam(0, true)} : null;
        EventDispatcher.getInstance(context).logEvent(logId, funId, data.toString(), null, params);
    }
}
