/*
 * Dialog that shows four time strings and a title after signup. Callers store the values with
 * setItemTimes and setTitle before the dialog is created. onCreate then inflates the layout, finds
 * the views and copies the stored strings into them, so values set after onCreate do not appear on
 * screen.
 */
package app.signup;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.garbevia.freebook.R;

import app.dialog.CustomViewDialog;

public class SignupSuccessDialog extends CustomViewDialog {
	public TextView item1TimeView;
	public TextView item2TimeView;
	public TextView item3TimeView;
	public TextView item4TimeView;
	public String time1;
	public String time2;
	public String time3;
	public String time4;
	public String title;
	public TextView mTitle;

	public SignupSuccessDialog(Activity context) {
		super(context);
	}

	public SignupSuccessDialog(Activity context, int themeResId) {
		super(context, themeResId);
	}

	public SignupSuccessDialog(Activity context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * Only stores the strings. The views are filled in onCreate, so this must be called before the
	 * dialog is first shown.
	 */
	public void setItemTimes(String time1, String time2, String time3, String time4) {
	    this.time1 = time1;
	    this.time2 = time2;
	    this.time3 = time3;
	    this.time4 = time4;
    }

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// container must hold the inflated layout before the findViewById lookups below can find
		// these ids.
		inflateContent(R.layout.dlg_signup_sucess);

		mTitle = container.findViewById(com.cs.bd.ad.R.id.title);
		item1TimeView = container.findViewById(R.id.item1_time);
		item2TimeView = container.findViewById(R.id.item2_time);
		item3TimeView = container.findViewById(R.id.item3_time);
		item4TimeView = container.findViewById(R.id.item4_time);
		// Null times are passed straight to setText, which shows them as empty text.
		item1TimeView.setText(time1);
		item2TimeView.setText(time2);
		item3TimeView.setText(time3);
		item4TimeView.setText(time4);
		mTitle.setText(title);
	}

	/**
	 * Only stores the title. It reaches mTitle in onCreate, so it must be set beforehand.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
}
