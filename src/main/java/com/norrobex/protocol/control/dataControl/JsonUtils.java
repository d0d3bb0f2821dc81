package com.norrobex.protocol.control.dataControl;

import com.norrobex.protocol.control.image.BookCoverImage;

import org.json.JSONObject;

/**
 * Reads fields of a protocol JSON object, giving a default (0, or "" for text) when the key is
 * missing or null.
 */
public class JsonUtils {

    public static int getInt(String key, JSONObject js) {
        return getInt(key, js, 0);
    }

    public static int getInt(String key, JSONObject js, int defaultValue) {
        return js.isNull(key) ? defaultValue : js.optInt(key, defaultValue);
    }

    public static String getString(String key, JSONObject js) {
        return js.isNull(key) ? "" : js.optString(key, "");
    }

    public static float getFloat(String key, JSONObject js) {
        return (float) getDouble(key, js);
    }

    public static double getDouble(String key, JSONObject js) {
        return js.isNull(key) ? 0 : js.optDouble(key, 0);
    }

    /**
     * The cover of a book or recommendation: imgid, imgsrc and imgsrchd of the same object.
     */
    public static BookCoverImage getBCImage(JSONObject js) {
        return new BookCoverImage(getString("imgid", js), getString("imgsrc", js), getString("imgsrchd", js));
    }
}
