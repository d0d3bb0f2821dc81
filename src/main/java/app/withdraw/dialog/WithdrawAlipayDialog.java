/*
 * Withdrawal confirmation dialog for a bound payment account, with its own layout. Three helpers
 * fill the account, amount and name text views, placing the given value inside fixed Chinese label
 * text. Each helper looks up its view in the dialog passed in, not in this instance.
 */
package app.withdraw.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

public class WithdrawAlipayDialog extends CommonVoldDialog {
    public WithdrawAlipayDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_goldwithdraw_alipay_dlg;
    }

    @SuppressLint("SetTextI18n")
    public void showAccount(String account, WithdrawAlipayDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_account)).setText("账号：" + account);
    }

    @SuppressLint("SetTextI18n")
    public void showMoney(String money, WithdrawAlipayDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_money)).setText("将提现" + money + "元到您绑定的支付宝账号");
    }

    @SuppressLint("SetTextI18n")
    public void showName(String name, WithdrawAlipayDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_name)).setText("姓名：" + name);
    }
}
