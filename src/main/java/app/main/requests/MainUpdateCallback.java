/*
 * Reacts to the update manager: once the package is replaced it closes the main activity and opens
 * the splash screen, and once the download completes it closes the progress dialog that
 * ForceUpdateDialogCallback opened.
 */
package app.main.requests;

import android.content.Intent;

import com.garbevia.freebook.ui.main.AppUpateMgr;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.SplashActivity;

import app.util.ReportHelper;

public class MainUpdateCallback implements AppUpateMgr.UpdateCallback {
    private final MainActivity activity;

    public MainUpdateCallback(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPackageReplaced() {
        activity.finish();
        Intent intent1 = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent1);
    }

    @Override
    public void onDownloadComplete() {
        if(activity.progressDialog!=null) {
            activity.progressDialog.dismiss();
            activity.progressDialog=null;
            // Statistics are initialised only when a progress dialog was still open.
            ReportHelper.initStatistics(activity.mContext);
        }
    }
}
