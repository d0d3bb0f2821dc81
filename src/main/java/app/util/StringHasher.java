/*
 * MD5-hashes the str1 resource, id, key, time and the str2 resource, in that order, with
 * Md5Utils.md5Hex; a null context gives an empty string.
 */
package app.util;

import android.content.Context;

import com.garbevia.freebook.R;

public class StringHasher {
    public static String formatHash(Context context, String id, int time, String key) {
        if (context != null) {
            id = context.getResources().getString(R.string.str1) + id + key + time
                    + context.getResources().getString(R.string.str2);
            return Md5Utils.md5Hex(id);
        }
        return "";
    }
}
