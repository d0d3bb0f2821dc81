/*
 * Form dialog with two text fields selected by number: 1 for the first field, 2 for the second.
 * fillInput writes a value and readInput reads one back, and both remove every space character, so
 * "ab c d" becomes "abcd". Tabs and other whitespace are kept.
 */
package app.withdraw.dialog;

import android.content.Context;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.dialog.CommonVoldDialog;

public class WithdrawFormDialog extends CommonVoldDialog {
    public WithdrawFormDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_fillform_dialog;
    }

    public void fillInput(int inputType, String content, WithdrawFormDialog dialog) {

        switch (inputType) {
            case 1:
                ((TextView) dialog.findViewById(R.id.userinfo_edittext_1)).setText(content.replaceAll(" ", ""));
                break;
            case 2:
                ((TextView) dialog.findViewById(R.id.userinfo_edittext_2)).setText(content.replaceAll(" ", ""));
                break;
            // Input types other than 1 or 2 leave both fields unchanged.
            default:
                break;
        }
    }




    public String readInput(int inputType, WithdrawFormDialog dialog) {
        // For any input type other than 1 or 2, this initial empty string is returned as is.
        String content = "";
        switch (inputType) {

            case 1:
                content = ((TextView) dialog.findViewById(R.id.userinfo_edittext_1)).getText().toString().replaceAll(" ", "");
                break;
            case 2:
                content = ((TextView) dialog.findViewById(R.id.userinfo_edittext_2)).getText().toString().replaceAll(" ", "");
                break;
            default:
                break;
        }

        return content;
    }


}
