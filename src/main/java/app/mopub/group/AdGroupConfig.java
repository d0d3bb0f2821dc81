/*
 * Wraps a server JSON object as it is, without copying it. toString serialises that object, so
 * changes made through mJson appear in the stored text.
 */
package app.mopub.group;

import org.json.JSONObject;

/**
 * The config of one ad group as the server sent it. toString gives back the same JSON, so a stored
 * config can be read again with the constructor.
 */
public class AdGroupConfig {
    public final JSONObject mJson;

    public AdGroupConfig(JSONObject json) {
        mJson = json;
    }

    @Override
    public String toString() {
        return mJson.toString();
    }
}
