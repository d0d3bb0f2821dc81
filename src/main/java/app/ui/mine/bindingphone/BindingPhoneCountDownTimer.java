/*
 * Drives the resend-code countdown on BindingPhoneActivity through that class's static accessors.
 * Each tick blocks sending and writes the remaining whole seconds into the send button's label;
 * finishing restores sending, submission and a fixed label. BindingPhoneSendCodeObserver starts it
 * after a successful send.
 */
package app.ui.mine.bindingphone;

import android.os.CountDownTimer;

import com.garbevia.freebook.ui.main.mine.bindingPhone.BindingPhoneActivity;

public class BindingPhoneCountDownTimer extends CountDownTimer {

    public final BindingPhoneActivity activity;

    /**
     * @param millisInFuture    总时长
     * @param countDownInterval 间隔时间
     */
    public BindingPhoneCountDownTimer(BindingPhoneActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Resets state to "no countdown running", as the phone watcher reads it, and both sending
        // and submitting are allowed.
        BindingPhoneActivity.setCanSendCode(activity, true);
        BindingPhoneActivity.setTime(activity, 59 * 1000);
        BindingPhoneActivity.getBindingForReset(activity).sendCodeButton.setText("重新发送");
        BindingPhoneActivity.setSubmitEnabled(activity, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (BindingPhoneActivity.isCanSendCode(activity)) {
            // Only the first tick switches sending off; later ticks find it already false.
            BindingPhoneActivity.setCanSendCode(activity, false);
        }
        // Integer division drops the fraction: with 45,300 ms left, time becomes 45 and the label
        // shows 45 followed by the suffix.
        BindingPhoneActivity.setTime(activity, (int) (millisUntilFinished / 1000));
        BindingPhoneActivity.getBindingForCount(activity).sendCodeButton.setText(BindingPhoneActivity.getTime(activity) + "s后重新发送");
    }
}
