// Stand-in for the maker's ad SDK's AdRedirectUrlUtils: finds where an ad's click URL leads.
// Without network it follows no redirect, so the URL leads to itself.
package com.cs.bd.ad.url;

import android.content.Context;

import com.cs.bd.ad.http.bean.ParamsBean;

public class AdRedirectUrlUtils {

    public static String getHttpRedirectUrlFromLocation(Context context, ParamsBean params, String moduleId,
                                                        String adId, String position, String url) {
        return url;
    }
}
