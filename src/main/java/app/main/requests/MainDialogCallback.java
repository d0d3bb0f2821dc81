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
        // Staying closes the quit dialog, then asks the view model to check for and show an ad.
        if(activity.dialog!=null) {
            activity.dialog.dismiss();
            activity.dialog=null;
        }
        ((MainViewModel)activity.getBaseViewModel()).checkAndShowAd(activity.context);

    }

    @Override
    public void onQuit() {
        // The flag is set before calling onBackPressed so that call may exit.
        activity.isAllowExit=true;
        activity.onBackPressed();
    }
}
