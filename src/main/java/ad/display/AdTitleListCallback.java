/*
 * Handles the reply to an ad title list request: a JSON array reply replaces the in-memory title
 * list and is saved to preferences, and a success flag records how the last update went.
 */
package ad.display;

import app.util.Logger;
import ad.display.cache.AdCache.AdRequestCallback;
import org.json.JSONArray;
import org.json.JSONException;

public class AdTitleListCallback extends AdRequestCallback {

    private final AdManager adManager;

    public AdTitleListCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onFailure(int code) {
        // The failed state is stored so the outcome of the last update can be read back later.
        AdManager.getPrefs(adManager).edit().putBoolean("key_last_update_ad_title_list_success", false).commit();
        Logger.i("jdoe", "fail:" + code);
    }

    @Override
    public void onSuccess(String response) {
        try {
            // A malformed reply throws here, before the list is cleared, so the previous titles
            // stay in memory.
            JSONArray array = new JSONArray(response);
            Logger.i("jdoe", "请求title序列成功：" + array);

            // 清空旧数据
            AdManager.getTitleList(adManager).clear();

            AdManager.parseTitleList(adManager, AdManager.getTitleList(adManager), array); // 解析

            // 保存到本地
            AdManager.getPrefs(adManager).edit().putString("key_ad_title_list", response).commit();
            // The flag turns true only after parsing and saving have both run without a
            // JSONException.
            AdManager.getPrefs(adManager).edit().putBoolean("key_last_update_ad_title_list_success", true).commit();

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse error goes through the same failure path, so the flag is set to false here
            // too.
            onFailure(-111111);
        }
    }
}
