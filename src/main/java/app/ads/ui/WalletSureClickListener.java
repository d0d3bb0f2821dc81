/*
 * Forwards a click on the WalletGoldDialog confirm button to its listener's onSureClick, and
 * ignores the click while no listener is set.
 */
package app.ads.ui;

import android.view.View;

public class WalletSureClickListener implements View.OnClickListener {
    public final WalletGoldDialog dialog;

    public WalletSureClickListener(WalletGoldDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(dialog.listener != null){
            dialog.listener.onSureClick();
        }
    }
}
