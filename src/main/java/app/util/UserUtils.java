/*
 * Reads the saved user id from the "userLogin" preferences on each call; nothing is cached, so a
 * new login shows at once.
 */
package app.util;

import android.content.Context;

/**
 * 用户信息工具类
 */
public class UserUtils {

    /**
     * The id saved under "userId" in "userLogin" at login (tourist or account), "" before any
     * login.
     */
    public static String getUserId(Context context) {
        return PrefsHelper.getInstance(context, PrefsHelper.USER_LOGIN).getString(PrefsHelper.USER_ID);
    }
}
