/*
 * Holds an ad title read from a JSON object's title field; null input leaves it null.
 */
package app.ad.click.model;

import org.json.JSONObject;

public class AdTitleModel {

    public String mTitle;

    public AdTitleModel(JSONObject jsonObject) {

        if (jsonObject == null) {
            return;
        }
        mTitle = jsonObject.optString("title");
    }

}
