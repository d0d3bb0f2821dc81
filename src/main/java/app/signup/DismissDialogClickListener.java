/*
 * Click handler that closes the activity's signup dialog if one is held, then clears the stored
 * reference so later clicks find null and do nothing.
 */
package app.signup;

import android.view.View;

import com.garbevia.freebook.ui.main.signup.TelraRaSignupActivity;

public class DismissDialogClickListener implements View.OnClickListener {
   public final TelraRaSignupActivity activity;

   public DismissDialogClickListener(TelraRaSignupActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // The null check lets repeated clicks, or a click after the dialog is gone, pass without
      // error.
      if (TelraRaSignupActivity.getSignupDialog(activity) != null) {
         TelraRaSignupActivity.getSignupDialog(activity).dismiss();
         TelraRaSignupActivity.setSignupDialog(activity, null);
      }
   }
}
