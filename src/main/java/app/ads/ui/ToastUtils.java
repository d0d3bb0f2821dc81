/*
 * Every public method ends in show, which builds a short toast on the application context, places
 * it by gravity and shows it. The reward variants all format the same "reason +money金币" text at
 * the centre.
 */
package app.ads.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts for server messages and gold rewards. Toasts are made on the application context,
 * so they outlive the screen that asked for them.
 */
public class ToastUtils {

    /**
     * Shows msg at the given gravity; a bottom toast is lifted 64 dp off the edge.
     */
    public static void show(Context context, String msg, int gravity) {
        // A null context shows nothing.
        if (context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        // Density turns dp into pixels, so 64 dp at density 3.0 is 192 px; any other gravity gets
        // no offset.
        int yOffset = gravity == Gravity.BOTTOM ? (int) (64 * context.getResources().getDisplayMetrics().density) : 0;
        toast.setGravity(gravity, 0, yOffset);
        toast.show();
    }

    public static void showToast(Context context, String msg, int gravity) {
        show(context, msg, gravity);
    }

    /**
     * Reward toast in the middle of the screen: the reason, then the gold earned, e.g.
     * "签到奖励 +50金币".
     */
    public static void showRewardToast(Context context, String reason, String money) {
        show(context, reason + " +" + money + "金币", Gravity.CENTER);
    }

    /**
     * Shows the same centred reward toast as showRewardToast, as do showRewardDialog and
     * showLoginReward below.
     */
    public static void showReasonToast(Context context, String reason, String money) {
        showRewardToast(context, reason, money);
    }

    public static void showRewardDialog(Context context, String reason, String money) {
        showRewardToast(context, reason, money);
    }

    public static void showLoginReward(Context context, String reason, String money) {
        showRewardToast(context, reason, money);
    }
}
