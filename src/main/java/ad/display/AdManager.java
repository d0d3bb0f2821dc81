/*
 * Process-wide store of ad display state. getInstance makes one AdManager, and its constructor
 * loads the saved title list from its own preferences file. The static setters and getters let
 * other ad classes fill and read the current ad's fields on that one instance. Show infos live in
 * memory only, keyed by ad id.
 */
package ad.display;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.display.cache.AdCache;
import app.ad.click.model.AdTitleModel;

/**
 * Holds the ad being shown (its uri, text, view, listener, data and request callback), the ad
 * title list from the server, stored under "key_ad_title_list", and the show info of each shown
 * ad by ad id.
 */
public class AdManager {

    /**
     * Created lazily by getInstance and null until the first call.
     */
    public static AdManager sInstance;

    public final SharedPreferences mPrefs;
    public final List<AdTitleModel> mTitleList = new ArrayList<>();
    /**
     * getShowInfo returns null for an ad id that was never put here.
     */
    public final Map<String, String> mShowInfos = new HashMap<>();

    public Uri mUri;
    public boolean mActive;
    public String mText;
    public View mAdView;
    public Object mAdListener;
    public Object mAdData;
    public AdCache.AdRequestCallback mAdCallback;

    public AdManager(Context context) {
        // The application context keeps the singleton from holding on to an activity.
        mPrefs = context.getApplicationContext().getSharedPreferences("ad_manager", Context.MODE_PRIVATE);
        // The stored list serves until a new one arrives.
        try {
            // With nothing stored, the default "[]" parses to an empty array, so the list starts
            // empty. Malformed stored text throws JSONException, which leaves the list empty or
            // holding only the titles parsed before the failing element.
            parseTitleList(this, mTitleList, new JSONArray(mPrefs.getString("key_ad_title_list", "[]")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Synchronized so that two first callers cannot build two instances; the context of any later
     * call is ignored.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AdManager(context);
        }
        return sInstance;
    }

    public String getShowInfo(String adId) {
        return mShowInfos.get(adId);
    }

    public static SharedPreferences getPrefs(AdManager adManager) {
        return adManager.mPrefs;
    }

    public static List<AdTitleModel> getTitleList(AdManager adManager) {
        return adManager.mTitleList;
    }

    /**
     * Appends the title of each object of the array, e.g. [{"title":"a"}] adds a model of "a".
     */
    public static void parseTitleList(AdManager adManager, List<AdTitleModel> titleList, JSONArray array)
            throws JSONException {
        // Appends rather than replaces, so calling this again on a filled list keeps the old
        // titles. An element that is not an object throws JSONException and stops the loop.
        for (int i = 0; i < array.length(); i++) {
            titleList.add(new AdTitleModel(array.getJSONObject(i)));
        }
    }

    public static void setUri(AdManager adManager, Uri uri) {
        adManager.mUri = uri;
    }

    public static void setActive(AdManager adManager, boolean active) {
        adManager.mActive = active;
    }

    public static void setText(AdManager adManager, String text) {
        adManager.mText = text;
    }

    public static void setAdView(AdManager adManager, View adView) {
        adManager.mAdView = adView;
    }

    public static void setAdListener(AdManager adManager, Object adListener) {
        adManager.mAdListener = adListener;
    }

    public static void setAdData(AdManager adManager, Object adData) {
        adManager.mAdData = adData;
    }

    public static void setAdCallback(AdManager adManager, AdCache.AdRequestCallback adCallback) {
        adManager.mAdCallback = adCallback;
    }
}
