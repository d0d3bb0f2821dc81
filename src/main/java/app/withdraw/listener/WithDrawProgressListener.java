/*
 * Selection listener for the withdraw amount list: the initial pick and each user pick both store
 * the amount, required reading minutes and minimum withdrawal on WithDrawActivity. The stored
 * amount is what the submit listeners read back through getWithdrawAmount for the request and its
 * sign.
 */
package app.withdraw.listener;

import app.withdraw.adapter2.WithdrawItemAdapter;

import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

public class WithDrawProgressListener implements WithdrawItemAdapter.OnMoneySelectListener {
    public final WithDrawActivity withDrawActivity;

    public WithDrawProgressListener(WithDrawActivity activity) {
        this.withDrawActivity = activity;
    }

    @Override
    public void onInitialSelected(float amount, int minutes, int minWithdraw) {
        WithDrawActivity.setWithdrawAmount(withDrawActivity, amount);
        WithDrawActivity.setRequiredMinutes(withDrawActivity, minutes);
        WithDrawActivity.setMinWithdraw(withDrawActivity, minWithdraw);
    }

    @Override
    public void onItemSelected(float amount, int minutes, int minWithdraw) {
        WithDrawActivity.setWithdrawAmount(withDrawActivity, amount);
        WithDrawActivity.setRequiredMinutes(withDrawActivity, minutes);
        WithDrawActivity.setMinWithdraw(withDrawActivity, minWithdraw);
    }
}
