/*
 * Confirmation dialog for a withdrawal to a bound account, showing the amount and the account
 * holder's name with fixed label text.
 */
package app.withdraw.dialog2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.R;

public class WechatWithdrawDialog extends CommonVoldDialog {
    public View contentView;
    public TextView money;
    public TextView userName;
    public WechatWithdrawDialog(Context context) {
        super(context);
        // Inflates a separate copy of the dialog layout and caches its amount and name views. The
        // show methods below do not use these fields; they look views up on the dialog passed in,
        // so they change what that dialog displays.
        contentView = LayoutInflater.from(context).inflate(R.layout.withdraw_goldwithdraw_wc_dlg, null);
        money  = contentView.findViewById(R.id.withdraw_money);
        userName = contentView.findViewById(R.id.withdraw_name);
    }

    @SuppressLint("SetTextI18n")
    public void showMoney(String m, WechatWithdrawDialog dialog){
        ((TextView)dialog.findViewById(R.id.withdraw_money)).setText("将提现" + m + "元到您绑定的微信账号");
    }

    @SuppressLint("SetTextI18n")
    public void showName(String name, WechatWithdrawDialog dialog){
        ((TextView)dialog.findViewById(R.id.withdraw_name)).setText("姓名：" + name);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_goldwithdraw_wc_dlg;
    }
}
