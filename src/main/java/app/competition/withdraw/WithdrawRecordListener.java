/*
 * On confirm, closes and clears the dialog in the activity's input-dialog slot, which
 * GoldWithDrawObserver fills after a successful withdrawal, then opens WithDrawRecordActivity.
 */
package app.competition.withdraw;

import android.content.Intent;

import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;

import app.dialog.CommonVoldDialog;

public class WithdrawRecordListener implements CommonVoldDialog.ClickCallback {
    public final GoldWithDrawActivity owner;

    public WithdrawRecordListener(GoldWithDrawActivity activity) {
        owner = activity;
    }

    @Override
    public void onConfirm() {
        GoldWithDrawActivity.getInputDialog(owner).exit();
        GoldWithDrawActivity.setInputDialog(owner, null);
        // The record screen is started only after the slot is cleared, with no extras in the
        // intent.
        owner.startActivity(new Intent(owner, WithDrawRecordActivity.class));
    }
}
