/*
 * Callback from the app update manager. Once the downloaded package has replaced the app, it
 * closes the settings screen and relaunches SplashActivity. When a download completes, it
 * re-initialises statistics reporting with a context taken from the settings activity.
 */
package app.mine.setting.observer;

import android.content.Intent;

import com.garbevia.freebook.ui.main.AppUpateMgr;
import com.garbevia.freebook.ui.main.SplashActivity;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;

import app.util.ReportHelper;

public class UpdateListener implements AppUpateMgr.UpdateCallback {
    public final SettingActivity activity;

    public UpdateListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPackageReplaced() {
        //更新后重启程序
        activity.finish();

        // The activity can still start the splash screen after finish(), because finish only
        // schedules its destruction.
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);

    }

    @Override
    public void onDownloadComplete() {
        ReportHelper.initStatistics(SettingActivity.getStatisticsContext(this.activity));
    }
}
