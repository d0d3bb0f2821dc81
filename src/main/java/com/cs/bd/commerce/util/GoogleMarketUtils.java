/*
 * Checks for the Play store by asking the package manager for its package.
 */
package com.cs.bd.commerce.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Google Play questions.
 */
public class GoogleMarketUtils {

    public static final String MARKET_PACKAGE = "com.android.vending";

    /**
     * True when the Google Play store app is installed.
     */
    public static boolean isMarketExist(Context context) {
        try {
            // Flags 0 asks for no extra details. The call throws NameNotFoundException when the
            // package is absent, and any runtime failure of the query also counts as absent.
            context.getPackageManager().getPackageInfo(MARKET_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }
}
