/*
 * Clickable text span in the VipPermissionDialog message that opens PrivacyActivity on tap.
 */
package app.ads.ui;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.garbevia.freebook.ui.main.mine.privacy.PrivacyActivity;

public class VipPrivacySpan extends ClickableSpan {
    public final VipPermissionDialog dialog;

    public VipPrivacySpan(VipPermissionDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(@NonNull View v) {
        // The Context given to the VipPermissionDialog constructor builds the Intent and starts
        // the activity. The tap arrives through the dialog's LinkMovementMethod.
        VipPermissionDialog.contextOf(dialog).startActivity(new Intent(VipPermissionDialog.contextOf(dialog), PrivacyActivity.class));
    }
}
