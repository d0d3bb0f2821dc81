/*
 * Returns true only for the exact simple name "WalletActivity" and false for any other name.
 */
package app.util;

public class ActivityChecker {
    public static boolean isWalletActivity(String simpleName) {
        switch (simpleName) {
            case "WalletActivity":
                return true;
            default:
                return false;
        }
    }
}
