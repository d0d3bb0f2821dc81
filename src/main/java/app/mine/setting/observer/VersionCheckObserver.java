/*
 * Handles the version-check result on the settings screen. Only a SUCCESS whose data has
 * status_code 1, isMustUpdate 1 and a message builds an update dialog, wires its listener, shows
 * it and stores the update URL for the download step. Status 1 without the must-update flag shows
 * an already-latest toast, and any other status or missing data shows a retry toast. Loading and
 * error values are ignored.
 */
package app.mine.setting.observer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.CheckNewResponseBody;
import com.garbevia.freebook.ui.main.mine.setting.SettingActivity;

import app.network.result.Resource;
import app.ads.ui.UpdateDialog;

public class VersionCheckObserver implements Observer<Resource<CheckNewResponseBody>> {
    public final SettingActivity activity;

    public VersionCheckObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Resource<CheckNewResponseBody> result) {
        if (result != null) {

            switch (result.status) {
                case SUCCESS:
                    if (result.data != null) {

                        if (result.data.getStatus_code() == 1) {
                            // isMustUpdate must be exactly 1; e.g. 0, or a null data object, falls
                            // to the already-latest toast.
                            if (result.data.getData() != null && result.data.getData().getIsMustUpdate() == 1) {
                                // With must-update set but no message, nothing is shown and no URL
                                // is stored.
                                if (result.data.getData() != null && result.data.getData().getMsg() != null) {

                                    // A new dialog replaces any earlier one each time an update is
                                    // reported.
                                    SettingActivity.setUpdateDialog(this.activity, new UpdateDialog(activity));

                                    // Each § in the server message becomes a line break, e.g. a§b
                                    // is shown as two lines.
                                    SettingActivity.getUpdateDialog(activity).setContent("版本更新", result.data.getData().getMsg().replace("§", "\n"), "更新", "取消");

                                    SettingActivity.getUpdateDialog(activity).setListener(SettingActivity.getUpdateDialogListener(activity));
                                    SettingActivity.getUpdateDialog(activity).show();

                                    // The URL is kept on the activity for DownloadConfirmListener,
                                    // which reads it when the user confirms the dialog.
                                    SettingActivity.setUpdateUrl(this.activity, result.data.getData().getUpdateUrl());


                                }
                            } else {

                                Toast.makeText(SettingActivity.getLatestVersionToastContext(this.activity),"已是最新版本",Toast.LENGTH_SHORT).show();

                            }
                        } else {
                            Toast.makeText(SettingActivity.getNoContentToastContext(this.activity),"未请求到内容，请重试",Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(SettingActivity.getNoDataToastContext(this.activity),"未请求到内容，请重试",Toast.LENGTH_SHORT).show();

                    }
                    break;
            }

        }
    }
}
