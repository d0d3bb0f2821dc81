/*
 * Handles the confirm button of the update dialog: it closes the dialog, shows a short downloading
 * toast and starts the download from the update URL that VersionCheckObserver stored on the
 * activity.
 */
package app.mine.setting.observer;

import android.widget.Toast;

import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;

import app.ads.ui.UpdateDialog;

public class DownloadConfirmListener implements UpdateDialog.UpdateDialogListener {
    public final SettingActivity activity;

    public DownloadConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadConfirm() {
        // The dialog is dismissed first, so it is not left on screen while the download runs.
        SettingActivity.getUpdateDialog(this.activity).dismiss();
        //下载

        Toast.makeText(SettingActivity.getDownloadToastContext(this.activity), "下载中..", Toast.LENGTH_SHORT).show();
        SettingActivity.getUpdateManager(this.activity).startDownload(SettingActivity.getUpdateUrl(this.activity), "下载中", "下载");
    }
}
