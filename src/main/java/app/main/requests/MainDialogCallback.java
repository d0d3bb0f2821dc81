/*
 * Listener for the quit dialog on the main screen: staying closes the bottom dialog and asks the
 * view model to check for an ad, while quitting marks exit as allowed and repeats the back press.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.ads.ui.QuitAdDialog;

public class MainDialogCallback implements QuitAdDialog.QuitDialogListener {
    private final MainActivity activity;

    public MainDialogCallback(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onStay() {
        if(activity.bottomDialog!=null) {
            activity.bottomDialog.dismiss();
            activity.bottomDialog=null;
        }
        activity.viewModel.checkAndShowAd(activity.mContext);

    }

    @Override
    public void onQuit() {
        // Set before onBackPressed so that call sees exit as allowed.
        activity.exitAllowed=true;
        activity.onBackPressed();
    }
}
