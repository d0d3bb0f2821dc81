/*
 * Upgrade-dialog callback whose click closes the activity's privacy dialog if one is open, then
 * clears the field so later null checks see no dialog.
 */
package app.main.requests;

import com.garbevia.freebook.ui.main.MainActivity;

import app.ads.ui.UpgradeDialog;

public class MainDialogClickListener implements UpgradeDialog.UpgradeDialogCallback {
    private final MainActivity activity;

    public MainDialogClickListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick() {
        if(activity.privacyDialog!=null) {
            activity.privacyDialog.dismiss();
            activity.privacyDialog=null;
        }
    }
}
