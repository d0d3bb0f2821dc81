/*
 * Turns request JSON into a gzipped Base64 form value, parses a response entity back to JSON
 * through JsonResponseParser, and merges a map into a JSON object.
 */
package app.commerce.device;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the request builder.
 */
public class JsonHelper {

    /**
     * The JSON text gzipped and then Base64-encoded, so it can travel as a form value; null if
     * compressing fails.
     */
    public static String gzip(JSONObject json) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            GZIPOutputStream out = new GZIPOutputStream(bytes);
            // Encoded explicitly as UTF-8, so the bytes do not depend on the platform charset.
            out.write(json.toString().getBytes("UTF-8"));
            // Closing finishes the gzip stream and writes its trailer; reading the bytes before
            // this would give an incomplete archive.
            out.close();
            // NO_WRAP keeps the encoded text on one line with no line breaks.
            return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The response body as a JSON object, gunzipped first when isZip; null if it is not one.
     */
    public static JSONObject getJsonObject(HttpResponse response, boolean isZip) {
        try {
            // Any IOException or RuntimeException from reading or parsing yields null.
            return JsonResponseParser.parseJson(response.getEntity().getContent(), isZip, false);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies every entry of map into json; a null map adds nothing.
     */
    public static void putInJSONObject(Map<String, Object> map, JSONObject json) throws JSONException {
        if (map == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            // put replaces a key that json already has, so the map's values win over existing
            // ones.
            json.put(entry.getKey(), entry.getValue());
        }
    }
}
