/*
 * Clickable text span in the VipPermissionDialog message that opens UserAgreementActivity on tap.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.ui.main.mine.userAgreement.UserAgreementActivity;

public class VipAgreementSpan extends ClickableSpan {
    public final VipPermissionDialog dialog;

    public VipAgreementSpan(VipPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NonNull View v) {
        // Both the Intent and startActivity use the Context given to the VipPermissionDialog
        // constructor. Taps arrive through the dialog's LinkMovementMethod.
        VipPermissionDialog.contextOf(dialog).startActivity(new Intent(VipPermissionDialog.contextOf(dialog), UserAgreementActivity.class));
    }
}
