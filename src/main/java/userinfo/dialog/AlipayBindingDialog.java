/*
 * Dialog on the Alipay-binding layout with three text fields addressed by index 1 to 3.
 * setFieldText writes into a field and getFieldText reads one back, both stripping space
 * characters and both working on the dialog instance passed in rather than on this.
 */
package userinfo.dialog;

import android.content.Context;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

/**
 * @description: 绑定支付宝弹框
 */

public class AlipayBindingDialog extends CommonVoldDialog {

    public AlipayBindingDialog(Context context) {
        super(context);
    }

    //设置字段
    public void setFieldText(int fieldIndex,String originText,AlipayBindingDialog dialog){
        // An index outside 1 to 3 matches no case and changes nothing.
        switch (fieldIndex){
            case 1:
                TextView textView = dialog.findViewById(R.id.userinfo_edittext_1);
                // The pattern is a single space, so only ' ' is removed, not tabs; for example "12
                // 34 5" becomes "12345".
                String replace = originText.replaceAll(" ", "");
                textView.setText(replace);
                break;
            case 2:
                TextView textView2 = dialog.findViewById(R.id.userinfo_edittext_2);
                String replacee = originText.replaceAll(" ", "");
                textView2.setText(replacee);
                break;
            case 3:
                TextView textView3 = dialog.findViewById(R.id.userinfo_edittext_3);
                String replaceee = originText.replaceAll(" ", "");
                textView3.setText(replaceee);
                break;
        }

    }


    //获取字段对应的值
    public String getFieldText(int fieldIndex, AlipayBindingDialog dialog){
        // An index outside 1 to 3 returns this empty string.
        String valStr = "";
        switch (fieldIndex){
            case 1:
                TextView textView = dialog.findViewById(R.id.userinfo_edittext_1);
                valStr =  textView.getText().toString().replaceAll(" ", "");
                break;
            case 2:
                TextView textView2 = dialog.findViewById(R.id.userinfo_edittext_2);
                valStr =  textView2.getText().toString().replaceAll(" ", "");
                break;
            case 3:
                TextView textView3 = dialog.findViewById(R.id.userinfo_edittext_3);
                valStr =  textView3.getText().toString().replaceAll(" ", "");
                break;
        }
        return valStr;

    }

    @Override
    public int getLayout() {
        // This layout has to contain the three field ids looked up above, or findViewById finds
        // nothing.
        return R.layout.userinfo_alipaybinding_dlg;
    }

}
