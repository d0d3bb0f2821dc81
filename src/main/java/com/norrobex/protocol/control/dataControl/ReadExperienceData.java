/*
 * Parses one reading-experience answer in the constructor into final fields and serves them
 * through getters, while the category object is kept whole and looked up by key on demand. Missing
 * counts and texts fall back to the JsonUtils defaults, so a sparse answer still builds, but a
 * value of the wrong kind aborts construction with JSONException.
 */
package com.norrobex.protocol.control.dataControl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's reading experience, parsed from the protocol's JSON: counts (win, readbook,
 * finishbook, review, readtime with readtimeunit, readday), the most frequent reading time
 * (lovetime), the average (averagetime), the update time, the reading per hour of the day (hour,
 * an array of numbers) and the shares of the favourite categories (category, an object keyed
 * c1 to c5 whose entries hold text and value).
 */
public class ReadExperienceData {

    private final int win;
    private final int readbook;
    private final int finishbook;
    private final int review;
    private final int readtime;
    private final String readTimeUnit;
    private final int readday;
    private final String lovetime;
    private final String averagetime;
    private final String updateTime;
    private final int[] hourArray;
    private final JSONObject category;

    public ReadExperienceData(byte[] json) throws JSONException {
        JSONObject js = new JSONObject(new String(json));
        win = JsonUtils.getInt("win", js);
        readbook = JsonUtils.getInt("readbook", js);
        finishbook = JsonUtils.getInt("finishbook", js);
        review = JsonUtils.getInt("review", js);
        readtime = JsonUtils.getInt("readtime", js);
        String unit = JsonUtils.getString("readtimeunit", js);
        // An empty or missing unit falls back to minutes (分钟), so there is always a unit to show
        // beside readtime.
        readTimeUnit = unit.isEmpty() ? "分钟" : unit;
        readday = JsonUtils.getInt("readday", js);
        lovetime = JsonUtils.getString("lovetime", js);
        averagetime = JsonUtils.getString("averagetime", js);
        updateTime = JsonUtils.getString("updatetime", js);
        // optJSONArray gives null both when hour is absent and when it is not an array, and the
        // next line turns that into an empty array; an element that is not a number still throws
        // from getInt.
        JSONArray hours = js.optJSONArray("hour");
        hourArray = new int[hours == null ? 0 : hours.length()];
        for (int i = 0; i < hourArray.length; i++) {
            hourArray[i] = hours.getInt(i);
        }
        JSONObject categories = js.optJSONObject("category");
        // An absent category becomes an empty object, so the two lookups below need no null check
        // and answer "" or 0.
        category = categories == null ? new JSONObject() : categories;
    }

    public int getWin() {
        return win;
    }

    public int getReadbook() {
        return readbook;
    }

    public int getFinishbook() {
        return finishbook;
    }

    public int getReview() {
        return review;
    }

    public int getReadtime() {
        return readtime;
    }

    public String getReadTimeUnit() {
        return readTimeUnit;
    }

    public int getReadday() {
        return readday;
    }

    public String getLovetime() {
        return lovetime;
    }

    public String getAveragetime() {
        return averagetime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int[] getHourArray() {
        // Returns the internal array, so changes a caller makes show in later reads.
        return hourArray;
    }

    /**
     * The name of the category under key, or "" when there is none.
     */
    public String getCategoryText(String key) {
        JSONObject entry = category.optJSONObject(key);
        return entry == null ? "" : entry.optString("text", "");
    }

    /**
     * The share, in percent, of the category under key, or 0 when there is none.
     */
    public int getCategoryValue(String key) {
        JSONObject entry = category.optJSONObject(key);
        // optInt also accepts a numeric string, so an entry under c1 such as {"text": "...",
        // "value": "40"} gives 40.
        return entry == null ? 0 : entry.optInt("value", 0);
    }
}
