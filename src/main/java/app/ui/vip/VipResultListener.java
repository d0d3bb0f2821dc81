/*
 * Listener for the confirm button of the VIP success dialog.
 */
package app.ui.vip;

import android.content.Intent;

import com.garbevia.freebook.ui.main.vip.VipActivity;

import app.vip.success.VipSuccessDialog;

public class VipResultListener implements VipSuccessDialog.VipSuccessListener {

    public final VipActivity activity;

    public VipResultListener(VipActivity activity){
        this.activity = activity;
    }
    @Override
    public void onConfirm() {
        Intent intent2 = new Intent();
        intent2.putExtra("vip",true);
        // Result code 125 and the "vip" extra set to true are stored before finish so that the
        // calling activity receives them.
        activity.setResult(125, intent2);
        activity.finish();
    }
}
