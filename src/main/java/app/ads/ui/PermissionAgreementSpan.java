/*
 * Clickable text span in the PermissionDialog message that opens UserAgreementActivity on tap.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.ui.main.mine.userAgreement.UserAgreementActivity;

public class PermissionAgreementSpan extends ClickableSpan {
    public final PermissionDialog dialog;

    public PermissionAgreementSpan(PermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull View v) {
        // The Context passed to the PermissionDialog constructor builds the Intent and starts the
        // activity. The tap arrives through the dialog's LinkMovementMethod.
        PermissionDialog.contextOf(dialog).startActivity(new Intent(PermissionDialog.contextOf(dialog), UserAgreementActivity.class));
    }
}
