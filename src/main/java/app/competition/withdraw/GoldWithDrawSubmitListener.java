package app.competition.withdraw;

import android.view.Gravity;

import app.ads.ui.ToastUtils;
import com.reader.app.common.dialog.CommonDialog;
import app.withdraw.dialog.WithdrawAlipayDialog;
import userinfo.dialog.AlipayBindingDialog;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

/**
 * Confirm callback for the info dialog. All three fields are copied into the activity first, and
 * only if none is empty does the flow move on to the Alipay dialog.
 */
public class GoldWithDrawSubmitListener implements CommonDialog.ClickCallback {
    public final GoldWithDrawActivity goldWithDrawActivity;

    public GoldWithDrawSubmitListener(GoldWithDrawActivity goldWithDrawActivity) {
        this.goldWithDrawActivity = goldWithDrawActivity;
    }

    @Override
    public void onConfirm() {
        // read the three input fields of the info dialog
        goldWithDrawActivity.setWithdrawRemark(goldWithDrawActivity.getInfoDialog().getFieldText(1, goldWithDrawActivity.getInfoDialog()));
        goldWithDrawActivity.setWechatOpenId(goldWithDrawActivity.getInfoDialog().getFieldText(2, goldWithDrawActivity.getInfoDialog()));
        goldWithDrawActivity.setWechatHeadImg(goldWithDrawActivity.getInfoDialog().getFieldText(3, goldWithDrawActivity.getInfoDialog()));

        // One empty field only shows a toast and leaves the info dialog open. The values stored
        // above stay overwritten, even if they are empty.
        if (goldWithDrawActivity.getWithdrawRemark().equals("") || goldWithDrawActivity.getWechatOpenId().equals("") || goldWithDrawActivity.getWechatHeadImg().equals("")) {
            ToastUtils.show(goldWithDrawActivity.getBindContext(), "请填写完整信息！", Gravity.BOTTOM);
        } else {
            // The info dialog is closed and its reference cleared before the Alipay dialog is
            // built.
            goldWithDrawActivity.getInfoDialog().exit();
            goldWithDrawActivity.setInfoDialog((AlipayBindingDialog) null);
            goldWithDrawActivity.setAlipayDialog(new WithdrawAlipayDialog(goldWithDrawActivity.getAlipayContext()));
            // The listener and all the values are set before show(), so the dialog opens already
            // filled in.
            goldWithDrawActivity.getAlipayDialog().setListener(goldWithDrawActivity.getAlipayListener());
            // The amount is handed over as a string, built with String.valueOf.
            goldWithDrawActivity.getAlipayDialog().setAmount(String.valueOf(goldWithDrawActivity.getAmount()), goldWithDrawActivity.getAlipayDialog());
            goldWithDrawActivity.getAlipayDialog().setRemark(goldWithDrawActivity.getWithdrawRemark(), goldWithDrawActivity.getAlipayDialog());
            goldWithDrawActivity.getAlipayDialog().setHeadImg(goldWithDrawActivity.getWechatHeadImg(), goldWithDrawActivity.getAlipayDialog());
            goldWithDrawActivity.getAlipayDialog().show();
        }
    }
}
