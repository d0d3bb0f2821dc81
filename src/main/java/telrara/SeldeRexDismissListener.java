/*
 * Click listener that closes the dialog held by a TelraRaActivity and then clears the activity's
 * reference to it.
 */
package telrara;

import android.view.View;

import com.garbevia.freebook.ui.main.telrara.TelraRaActivity;

public class SeldeRexDismissListener implements View.OnClickListener {
    public final TelraRaActivity activity;

    public SeldeRexDismissListener(TelraRaActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {

        if (TelraRaActivity.getDialog(activity)!= null) {
            TelraRaActivity.getDialog(activity).dismiss();
            // Clearing the reference makes a later click skip the dismiss through the null check.
            TelraRaActivity.setDialog(activity,null);
        }
    }
}
