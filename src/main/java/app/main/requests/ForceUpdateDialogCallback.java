/*
 * Handles the two buttons of the force-update dialog that ForceUpdateObserver builds, reading the
 * new version and the download link from the server result it was given. Cancel only closes the
 * dialog. Confirm reports the new version through the view model, closes any open update or
 * progress dialog, shows a blocking progress dialog and starts the download. MainUpdateCallback
 * closes that progress dialog when the download completes.
 */
package app.main.requests;

import android.app.ProgressDialog;

import com.garbevia.freebook.network.responsebody.ForceUpdateVersionResponseBody;

import app.ads.ui.ForceUpdateDialog;
import app.network.result.Resource;

public class ForceUpdateDialogCallback implements ForceUpdateDialog.ForceUpdateListener {
    /**
     * Raw Resource whose data is cast to ForceUpdateVersionResponseBody in onSureClick, so it must
     * hold that type.
     */
    private final Resource responseData;
    private final ForceUpdateObserver outer;

    public ForceUpdateDialogCallback(ForceUpdateObserver forceUpdateObserver, Resource responseData) {
        this.outer=forceUpdateObserver;
        this.responseData=responseData;
    }

    @Override
    public void onCancelClick() {
        outer.activity.mainDialog.dismiss();
        outer.activity.mainDialog = null;
    }

    @Override
    public void onSureClick() {
        outer.viewModel.requestForceUpdateUpload(outer.activity.mContext, ((ForceUpdateVersionResponseBody)responseData.data).getData().getNewVerson());
        //隐藏弹窗
        if(outer.activity.mainDialog!=null) {
            outer.activity.mainDialog.dismiss();
            outer.activity.mainDialog = null;
        }
        if(outer.activity.progressDialog!=null) {
            outer.activity.progressDialog.dismiss();
            outer.activity.progressDialog=null;
        }
        //显示进度条
        outer.activity.progressDialog = new ProgressDialog(outer.activity);
        // The dialog cannot be cancelled and shows no percentage, so the user stays on it until
        // the download callback closes it.
        outer.activity.progressDialog.setTitle("版本更新");
        outer.activity.progressDialog.setMessage("下载中");
        outer.activity.progressDialog.setIndeterminate(true);
        outer.activity.progressDialog.setCancelable(false);
        outer.activity.progressDialog.show();
        //下载
        outer.activity.updateMgr.startDownload(((ForceUpdateVersionResponseBody)responseData.data).getData().getUpdateUrl(),"下载中","下载");
    }
}
