/*
 * Dialog on the binding layout, whose single text view setBindingText fills on the dialog instance
 * passed in.
 */
package userinfo.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

public class WechatBindingDialog extends CommonVoldDialog{

    public WechatBindingDialog(Activity activity) {
        super(activity);
    }

    public void setBindingText(String textStr,WechatBindingDialog dialog){
        // The cast assumes binding_dlg_text is a TextView in the layout that getLayout returns.
        TextView dlgText = (TextView) dialog.findViewById(R.id.binding_dlg_text);
        dlgText.setText(textStr);
    }

    @Override
    public int getLayout() {
        return R.layout.userinfo_binding_dlg;
    }
}
