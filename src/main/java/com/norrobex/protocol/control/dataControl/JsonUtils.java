/*
 * Static readers that turn keys of an org.json object into typed values with defaults; the
 * protocol parsers call them one field at a time.
 */
package com.norrobex.protocol.control.dataControl;

import com.norrobex.protocol.control.image.BookCoverImage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads fields of a protocol JSON object. A missing or null key gives the default (0, or "" for
 * text); a value of the wrong kind throws JSONException, which the callers catch.
 */
public class JsonUtils {

    public static int getInt(String key, JSONObject js) throws JSONException {
        return getInt(key, js, 0);
    }

    public static int getInt(String key, JSONObject js, int defaultValue) throws JSONException {
        // isNull is true both for an absent key and for an explicit JSON null, so either gives
        // defaultValue; a numeric value such as 3.7 comes back truncated to 3.
        return js.isNull(key) ? defaultValue : js.getInt(key);
    }

    public static String getString(String key, JSONObject js) throws JSONException {
        return js.isNull(key) ? "" : js.getString(key);
    }

    public static float getFloat(String key, JSONObject js) throws JSONException {
        // Narrows the double reading, so a missing key gives 0f.
        return (float) getDouble(key, js);
    }

    public static double getDouble(String key, JSONObject js) throws JSONException {
        return js.isNull(key) ? 0 : js.getDouble(key);
    }

    /**
     * The cover of a book or recommendation: imgid, imgsrc and imgsrchd of the same object.
     */
    public static BookCoverImage getBCImage(JSONObject js) throws JSONException {
        // Each of the three parts falls back to "" on its own, so a cover with only imgsrc still
        // builds.
        return new BookCoverImage(getString("imgid", js), getString("imgsrc", js), getString("imgsrchd", js));
    }
}
