/*
 * Parses the "infos" object of an A/B test reply. It keeps the raw JSON, filter_id and abtest_id,
 * and reads gaid_request_toplimit from the first entry of the cfgs array into a RequestLimit.
 */
package app.mopub.dilute;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Func: ab test
 */

public class MopubReqConfig {

    public static final String CFG_TB_ID_KEY = "cfg_tb_id";
    public static final String CFG_ID_KEY = "cfg_id";
    public static final String CFGS_KEY = "cfgs";
    public static final String ABTEST_ID_KEY = "abtest_id";
    public static final String FILTER_ID_KEY = "filter_id";
    public static final String REQUEST_TOPLIMIT_KEY = "gaid_request_toplimit";
    public static final String SPLIT = ",";
    public final String rawJson;
    public final String filterId;
    public final String abtestId;
    /**
     * Stays at -1 when cfgs is missing or empty, or when its first entry has no integer
     * gaid_request_toplimit, because the constructor catches that exception.
     */
    public RequestLimit requestLimit = new RequestLimit(-1);

    public MopubReqConfig(JSONObject json) {
        rawJson = json.toString();
        // optString yields an empty string, not null, when the key is missing.
        filterId = json.optString(FILTER_ID_KEY);
        abtestId = json.optString(ABTEST_ID_KEY);
        try {
            JSONArray array = json.getJSONArray(CFGS_KEY);
            JSONObject values = array.getJSONObject(0);
            requestLimit = new RequestLimit(values.getInt(REQUEST_TOPLIMIT_KEY));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getAbtestId() {
        return abtestId;
    }

    public RequestLimit getRequestLimit() {
        return requestLimit;
    }

    public String getFilterId() {
        return filterId;
    }

    public String getRawJson() {
        return rawJson;
    }

    @Override
    public String toString() {
        return rawJson == null ? "" : rawJson;
    }


    /**
     * Wraps the single integer limit; -1 means none was read.
     */
    public static class RequestLimit {
        public int limit;

        public RequestLimit(int limit) {
            this.limit = limit;
        }

        public int getLimit() {
            return limit;
        }
    }
}
