/*
 * Confirmation dialog for a withdrawal to a bound account, filling in the account, amount and name
 * lines with fixed label text.
 */
package app.withdraw.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.R;

public class AlipayWithdrawDialog extends CommonVoldDialog {
    public AlipayWithdrawDialog(Context context) {
        super(context);
    }

    /**
     * Each show method looks up views on the dialog passed in, so call it only once that dialog's
     * content view exists; before that, findViewById returns null.
     */
    @SuppressLint("SetTextI18n")
    public void showAccount(String account, AlipayWithdrawDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_account)).setText("账号：" + account);
    }

    @SuppressLint("SetTextI18n")
    public void showMoney(String money, AlipayWithdrawDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_money)).setText("将提现" + money + "元到您绑定的支付宝账号");
    }

    @SuppressLint("SetTextI18n")
    public void showName(String name, AlipayWithdrawDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_name)).setText("姓名：" + name);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_goldwithdraw_alipay_dlg;
    }
}
