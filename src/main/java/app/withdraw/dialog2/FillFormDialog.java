/*
 * Two-field form dialog whose text fields are written and read by number, with spaces stripped in
 * both directions.
 */
package app.withdraw.dialog2;

import android.content.Context;
import android.widget.TextView;

import app.dialog.CommonVoldDialog;

import com.garbevia.freebook.R;

public class FillFormDialog extends CommonVoldDialog {
    public FillFormDialog(Context context) {
        super(context);
    }

    /**
     * num 1 targets the first field and 2 the second; any other value leaves both fields
     * untouched.
     */
    public void setEditText(int num, String text, FillFormDialog dialog){
        switch (num){
            case 1:
                ((TextView)dialog.findViewById(R.id.userinfo_edittext_1)).setText(text.replaceAll(
                                " ", ""));
                break;
            case 2:
                ((TextView)dialog.findViewById(R.id.userinfo_edittext_2)).setText(text.replaceAll(
                        " ", ""));
                break;
        }

    }

    /**
     * Returns an empty string for a num other than 1 or 2. For a field holding "6222 0000" it
     * returns "62220000", since only space characters are removed, not tabs or other whitespace.
     */
    public String getEditText(int num, FillFormDialog dialog){
        String text = "";
        switch (num){
            case 1:
                text = ((TextView)dialog.findViewById(R.id.userinfo_edittext_1)).getText()
                        .toString();
                text = text.replaceAll(" ", "");
                break;
            case 2:
                text = ((TextView)dialog.findViewById(R.id.userinfo_edittext_2)).getText()
                        .toString();
                text = text.replaceAll(" ", "");
                break;
        }
        return text;
    }

    @Override
    public int getLayout() {
        return R.layout.withdraw_fillform_dialog;
    }
}
