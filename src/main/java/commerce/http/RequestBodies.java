package commerce.http;

import i.D;
import i.N;
import i.X;

import java.util.Map;

import org.json.JSONObject;

public class RequestBodies {
    public static X buildFormBody(Map<String, String> fields, boolean encoded) {
        // A null map gives a null body rather than an empty form.
        if (fields == null) {
            return null;
        }
        D.a_2 builder = new D.a_2(null);
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            // The encoded flag picks which builder call each entry goes through. The one-argument
            // overload passes false.
            if (encoded) {
                builder.oa(entry.getKey(), entry.getValue());
            } else {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    public static X buildFormBody(Map<String, String> fields) {
        return buildFormBody(fields, false);
    }

    public static X buildTextBody(String text) {
        if (text == null) {
            return null;
        }
        return X.a(N.parse("text/plain"), text);
    }

    public static X buildJsonBody(JSONObject json) {
        if (json == null) {
            return null;
        }
        // JSON declares a UTF-8 charset, while the text body above declares no charset.
        return X.a(N.parse("application/json; charset=utf-8"), json.toString());
    }

}
