/*
 * Withdrawal confirmation dialog for a WeChat account. The two show methods write the amount
 * sentence and the name label into views found in the dialog passed in. The constructor also
 * inflates a separate, parentless copy of the same layout into rootView and keeps that copy's
 * amount and name views in public fields.
 */
package app.withdraw.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

public class WithdrawWechatDialog extends CommonVoldDialog {

    public View rootView;

    public TextView money;

    public TextView userName;

    public WithdrawWechatDialog(Context context) {
        super(context);
        // A null parent means this copy is attached to no view group.
        rootView = LayoutInflater.from(context).inflate(R.layout.withdraw_goldwithdraw_wc_dlg, null);
        money = rootView.findViewById(R.id.withdraw_money);
        userName = rootView.findViewById(R.id.withdraw_name);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_goldwithdraw_wc_dlg;
    }

    @SuppressLint("SetTextI18n")
    public void showMoneyText(String price, WithdrawWechatDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_money)).setText("将提现" + price + "元到您绑定的微信账号");
    }

    @SuppressLint("SetTextI18n")
    public void showUserName(String userNameText, WithdrawWechatDialog dialog) {
        ((TextView) dialog.findViewById(R.id.withdraw_name)).setText("姓名：" + userNameText);
    }
}
