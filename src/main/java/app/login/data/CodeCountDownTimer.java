/*
 * Drives the resend countdown on the login screen. Each tick writes the remaining whole seconds
 * into the activity and shows them on its login button. Finishing restores the button so a new
 * code can be requested. All state lives in the activity and is reached through its static
 * accessors.
 */
package app.login.data;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

public class CodeCountDownTimer extends CountDownTimer {
    public final LoginActivity loginActivity;

    //设置总时间和间隔
    public CodeCountDownTimer(LoginActivity loginActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.loginActivity = loginActivity;
    }

    @Override
    public void onFinish() {
        LoginActivity.setPhoneValid(loginActivity, true);
        // Resets the countdown length, which the phone watcher reads as "no countdown running", and
        // re-enables the button.
        LoginActivity.setCountdownMillis(loginActivity, 60 * 1000 - 1000);
        LoginActivity.getLoginButton(loginActivity).setText("重新发送");
        LoginActivity.setLoginButtonState(loginActivity, true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Clears the flag on the first tick only; later ticks see it false and skip the write.
        if (LoginActivity.isPhoneValid(loginActivity)) {
            LoginActivity.setPhoneValid(loginActivity, false);
        }
        //millisUntilFinished 还剩下的毫秒数
        LoginActivity.setCountdownMillis(loginActivity, (int) (millisUntilFinished / 1000));
        // The value just stored is whole seconds, not milliseconds: with 42500 ms left the integer
        // division gives 42, and the button shows 42 followed by the suffix.
        LoginActivity.getLoginButton(loginActivity).setText(LoginActivity.getCountdownMillis(loginActivity) + "s后重新发送");
    }
}
