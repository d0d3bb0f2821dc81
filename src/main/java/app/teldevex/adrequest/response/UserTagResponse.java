/*
 * Turns the server's JSON object into a list of tag strings; getTags returns the list itself, not
 * a copy.
 */
package app.teldevex.adrequest.response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The user tags the ad server gave, from its JSON answer {"tags": ["...", ...]}.
 */
public class UserTagResponse {

    public final List<String> tags = new ArrayList<>();

    public static UserTagResponse parse(JSONObject json) {
        UserTagResponse response = new UserTagResponse();
        // optJSONArray is null when tags is missing or not an array, which leaves the list empty
        // instead of throwing; optString gives a non-string element its string form, e.g. [1, "a"]
        // yields "1" and "a".
        JSONArray array = json.optJSONArray("tags");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                response.tags.add(array.optString(i));
            }
        }
        return response;
    }

    public List<String> getTags() {
        return tags;
    }
}
