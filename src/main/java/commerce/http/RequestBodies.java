/*
 * Static helpers that turn a field map, plain text or a JSONObject into an OkHttp RequestBody,
 * each returning null when given null.
 */
package commerce.http;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.Map;

import org.json.JSONObject;

public class RequestBodies {
    public static RequestBody buildFormBody(Map<String, String> fields, boolean encoded) {
        if (fields == null) {
            return null;
        }
        FormBody.Builder builder = new FormBody.Builder(null);
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            // With encoded true, keys and values are taken as already percent-encoded and added as
            // they are; otherwise add() encodes them. An empty map yields an empty form body.
            if (encoded) {
                builder.addEncoded(entry.getKey(), entry.getValue());
            } else {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Overload for raw values that still need form encoding.
     */
    public static RequestBody buildFormBody(Map<String, String> fields) {
        return buildFormBody(fields, false);
    }

    public static RequestBody buildTextBody(String text) {
        if (text == null) {
            return null;
        }
        // The text is sent with a text/plain content type and no charset parameter.
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    public static RequestBody buildJsonBody(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Serializes the object with JSONObject.toString() and declares UTF-8 in the content type.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

}
