/*
 * Builds the request payloads sent to the server and checks its replies. createHead gathers device
 * and app fields from DeviceInfo, createDataParam puts them under "phead" beside the caller's
 * parameters, and handleDataParam turns the result into plain or gzipped text. createPostParams
 * returns the fields as a map, while createPostData joins them into a URL-encoded form body. For
 * replies, parseResponse keeps a body only for an accepted status, and parseResult copies its
 * result block into a Result.
 */
package app.commerce.device;

import android.content.Context;
import android.os.Build;

import com.cs.bd.commerce.util.GoogleMarketUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

public class RequestBuilder {

    /**
     * Form field names shared by createPostParams and createPostData.
     */
    public static final String KEY_PARAM_DATA = "data";
    public static final String KEY_PARAM_HANDLE = "handle";
    public static final String KEY_PARAM_SHANDLE = "shandle";
    public static final String KEY_PARAM_PKEY = "pkey";
    public static final String KEY_PARAM_SIGN = "sign";
    public static final String KEY_PARAM_PFUNID = "pfunid";

    /**
     * Only VALUE_HANDLE_GZIP changes the data text; any other handle value sends plain JSON.
     */
    public static final int VALUE_HANDLE_NONE = 0;
    public static final int VALUE_HANDLE_GZIP = 1;
    /**
     * @deprecated
     */
    @Deprecated
    public static final int VALUE_HANDLE_BASE64 = 2;

    /**
     * Values of result.status; parseResponse accepts only RESULT_STATUS_OK and
     * RESULT_STATUS_ERR_BUSSINESS.
     */
    public static final int RESULT_STATUS_ERR_SERVICE = -1;
    public static final int RESULT_STATUS_ERR_BUSSINESS = -2;
    public static final int RESULT_STATUS_OK = 1;

    public static final String TAG_RESULT = "result";
    public static final String TAG_ERRORCODE = "errorcode";
    public static final String TAG_STATUS = "status";
    public static final String TAG_MSG = "msg";

    public static class Result {
        /**
         * Stays Integer.MIN_VALUE until parseResult reads a status.
         */
        public int mStatus = Integer.MIN_VALUE;
        public int mErrorCode;
        public String mErrorMsg;
    }

    public Context mContext;

    /**
     * Only createHead reads this context.
     */
    public RequestBuilder(Context context) {
        mContext = context;
    }

    /**
     * A null object gives null; VALUE_HANDLE_GZIP hands the object to JsonHelper.gzip, and
     * anything else uses toString.
     */
    public static String handleDataParam(JSONObject jsonData, int handleType) {
        String result = null;
        if (jsonData == null) {
            return result;
        }
        if (handleType == VALUE_HANDLE_GZIP) {
            result = JsonHelper.gzip(jsonData);
        } else {
            result = jsonData.toString();
        }
        return result;
    }

    public static JSONObject parseResponse(HttpResponse response, int handleType) {
        JSONObject responseJson = null;
        if (response == null) {
            return responseJson;
        }
        responseJson = JsonHelper.getJsonObject(response, handleType == VALUE_HANDLE_GZIP);
        if (responseJson == null) {
            return responseJson;
        }

        try {
            JSONObject resultJson = responseJson.getJSONObject(TAG_RESULT);
            int status = resultJson.getInt(TAG_STATUS);
            // Keeps the body for status 1 or -2; e.g. {"result":{"status":-1}}, or a body lacking
            // result or status, becomes null.
            if (status == RESULT_STATUS_OK || status == RESULT_STATUS_ERR_BUSSINESS) {
                // do nothing
            } else {
                responseJson = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            responseJson = null; // 清空 要求和返回null一样
        }

        return responseJson;
    }

    public static Result parseResult(JSONObject responseJson) {
        Result result = null;
        if (responseJson == null) {
            return result;
        }

        JSONObject resultJson;
        try {
            result = new Result();
            resultJson = responseJson.getJSONObject(TAG_RESULT);
            result.mStatus = resultJson.getInt(TAG_STATUS);
            // errorcode and msg are optional: a missing errorcode leaves 0 and skips msg, while a
            // missing msg keeps the code and leaves msg null.
            try {
                result.mErrorCode = resultJson.getInt(TAG_ERRORCODE);
                result.mErrorMsg = resultJson.getString(TAG_MSG);
            } catch (JSONException ignored) {
                /** 这个大部分情况下是没有的 */
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing result object or status gives null rather than a half-filled Result.
            result = null;
        }
        return result;
    }

    public JSONObject createHead() {
        Context context = mContext;
        JSONObject head = new JSONObject();
        // A null context yields an empty head.
        if (context != null) {
            try {
                head.put("pversion", 20);
                head.put("aid", DeviceInfo.getAndroidId(context));// android ID
                // imei and uid carry the same DeviceIdProvider value, each fetched through a fresh
                // provider.
                head.put("imei", DeviceInfo.getDeviceId(context));
                head.put("goid", DeviceInfo.getGoId(context));
                head.put("uid", DeviceInfo.getDeviceId(context));
                head.put("cid", 0);
                head.put("cversion", DeviceInfo.getAppVersionCode(context));
                head.put("cversionname", DeviceInfo.getAppVersionName(context));
                head.put("channel", DeviceInfo.getChannel(context));
                head.put("local", DeviceInfo.getLocal(context));
                head.put("lang", DeviceInfo.getLanguage(context));
                head.put("imsi", DeviceInfo.getImsiValue(context));
                head.put("dpi", DeviceInfo.getDensityDpi(context));
                head.put("sdk", Build.VERSION.SDK_INT);
                head.put("sys", Build.VERSION.RELEASE);
                head.put("model", Build.MODEL);
                // Wall-clock milliseconds at the moment the head is built.
                head.put("requesttime", System.currentTimeMillis());//请求时间
                head.put("entranceId", 0);
                head.put("official", 0);
                head.put("hasmarket",GoogleMarketUtils.isMarketExist(context)?1:0);//本地是否安装谷歌市场
                head.put("net", DeviceInfo.getNetworkType(context));//2G,3G,wifi
                head.put("coordinates", "0#0");
                head.put("positions", "0#0#0");
            } catch (JSONException e) {
                // A JSONException stops the filling, and the fields put so far are still returned.
                e.printStackTrace();
            }
        }
        return head;
    }

    public JSONObject createDataParam(Map<String, Object> paramMap) {
        JSONObject jsonData = new JSONObject();
        try {
            // The head sits under "phead"; JsonHelper.putInJSONObject adds the caller's parameters
            // beside it.
            jsonData.put("phead", createHead());
            JsonHelper.putInJSONObject(paramMap, jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonData;
    }

    public HashMap<String, String> createPostParams(Map<String, Object> dataMap, String pkey) {
        // Uses VALUE_HANDLE_NONE for both handle and shandle.
        return createPostParams(dataMap, VALUE_HANDLE_NONE, VALUE_HANDLE_NONE, pkey);
    }

    public HashMap<String, String> createPostParams(Map<String, Object> dataMap,
                                                    int handle, int shandle, String pkey) {
        return createPostParams(dataMap, handle, shandle, " ", " ", pkey);
    }

    public HashMap<String, String> createPostParams(Map<String, Object> dataMap,
                                                    int handle, int shandle, String pkey, String sign, String pfunid) {
        // handle and shandle go out as decimal strings; shandle is only reported and is not
        // applied to the data.
        HashMap<String, String> postPataMap = new HashMap<String, String>();
        JSONObject dataJson = createDataParam(dataMap);
        postPataMap.put(KEY_PARAM_DATA, handleDataParam(dataJson, handle));
        postPataMap.put(KEY_PARAM_HANDLE, handle + "");
        postPataMap.put(KEY_PARAM_SHANDLE, shandle + "");
        postPataMap.put(KEY_PARAM_PKEY, pkey);
        postPataMap.put(KEY_PARAM_SIGN, sign);// 默认为空
        postPataMap.put(KEY_PARAM_PFUNID, pfunid);// 产品编号
        return postPataMap;
    }

    public String createUrl(String baseUrl, int pfunId) {
        StringBuilder sb = new StringBuilder();
        // Appends pfunId straight after baseUrl, so baseUrl must end where the id belongs; e.g.
        // "x?funid=" with 7 gives "x?funid=7&rd=" plus the current millis, so the URL changes with
        // the time of each call.
        sb.append(baseUrl).append(pfunId).append("&rd=");
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    public String createPostData(Map<String, Object> dataMap, String pfunid) {
        // Passes a single space as pkey and sign, which URLEncoder turns into "+".
        return createPostData(dataMap, VALUE_HANDLE_NONE, VALUE_HANDLE_NONE, " ",
                " ", pfunid);
    }

    public String createPostData(Map<String, Object> dataMap, int handle, int shandle, String pkey,
                                 String sign, String pfunid) {
        JSONObject dataJson = createDataParam(dataMap);
        String data = handleDataParam(dataJson, handle);
        try {
            // Only data, pkey and sign are URL-encoded as UTF-8; handle, shandle and pfunid are
            // appended raw.
            data = URLEncoder.encode(data, "UTF-8");
            pkey = URLEncoder.encode(pkey, "UTF-8");
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StringBuffer sb = new StringBuffer();
        sb.append(KEY_PARAM_DATA).append("=");
        sb.append(data).append("&");

        sb.append(KEY_PARAM_HANDLE).append("=");
        sb.append(handle).append("&");

        sb.append(KEY_PARAM_SHANDLE).append("=");
        sb.append(shandle).append("&");

        sb.append(KEY_PARAM_PKEY).append("=");
        sb.append(pkey).append("&");

        sb.append(KEY_PARAM_SIGN).append("=");
        sb.append(sign).append("&");

        sb.append(KEY_PARAM_PFUNID).append("=");
        // E.g. "data=%7B...%7D&handle=0&shandle=0&pkey=+&sign=+&pfunid=12", with no trailing
        // separator.
        sb.append(pfunid);
        return sb.toString();
    }
}
