/*
 * Builds the query string of a request report, percent-encoding each free-text value. The status
 * and timings are numbers or fixed strings, so they are appended unencoded.
 */
package com.talnobex.allmodules.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Query of a request report (sdk/report.api): the app's slot, the status ("1" shown, "-1"
 * failed), the SDK's app and slot ids and the config request's timing in ms.
 */
public class GetParams {

    public static String getParams(String posId, String status, String sdkAppId, String sdkPosId,
                                   long requestTime, long responseTime) {
        // Constant.appId and Constant.VERSION are read at call time. For example, posId "a b"
        // becomes "a+b", because URLEncoder writes a space as "+".
        return "appid=" + encode(Constant.appId) + "&adslot_id=" + encode(posId) + "&status=" + status
                + "&sdk_appid=" + encode(sdkAppId) + "&sdk_adslot_id=" + encode(sdkPosId)
                + "&request_time=" + requestTime + "&response_time=" + responseTime
                + "&version=" + Constant.VERSION;
    }

    /**
     * null becomes "", so a missing id is sent as an empty value rather than the text "null".
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
