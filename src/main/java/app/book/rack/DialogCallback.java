/*
 * Receives the welfare dialog's two outcomes. The double-gold choice passes both multipliers to
 * the fragment's result handler. Either outcome then dismisses the dialog and nulls the fragment's
 * reference to it.
 */
package app.book.rack;

import ui.welfare.dialog.WelfareDialog;

// Dialog回调
public class DialogCallback implements WelfareDialog.WelfareDialogListener {
    public final JalrafenFragment fragment;

    public DialogCallback(JalrafenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoubleGold(int baseMultiplier, int maxMultiplier) {
        // The result is handled before the dismiss, while the dialog reference is still set.
        JalrafenFragment.handleWelfareResult(fragment, baseMultiplier, maxMultiplier);
        if (JalrafenFragment.getWelfareDialog(fragment) != null) {
            JalrafenFragment.getWelfareDialog(fragment).dismiss();
            JalrafenFragment.setWelfareDialog(fragment, null);
        }
    }

    @Override
    public void onClose() {
        if (JalrafenFragment.getWelfareDialog(fragment) != null) {
            JalrafenFragment.getWelfareDialog(fragment).dismiss();
            JalrafenFragment.setWelfareDialog(fragment, null);
        }
    }
}
