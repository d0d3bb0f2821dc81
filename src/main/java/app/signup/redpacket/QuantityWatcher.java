/*
 * Text watcher on the quantity field that keeps typed counts within the maximum quota and
 * refreshes the total price. On each change it reads max_quota from the signup info LiveData, caps
 * the entered value, writes it back with the caret at the end, and calls updateTotalFromWatcher.
 * Every fragment binding getter it calls returns the same binding.
 */
package app.signup.redpacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.util.ResponseUtils;

public class QuantityWatcher implements TextWatcher {
    private final SignupFragment2 f;

    public QuantityWatcher(SignupFragment2 fragment) {
        f = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


        // Stays 99 when signup info has not loaded or max_quota is null or empty.
        int maxQuota = 99;

        if (ResponseUtils.hasData(f.getViewModel().getSignupInfoResult().getValue())) {
            if (f.getViewModel().getSignupInfoResult().getValue().data.getData().getMax_quota() != null &&
                    f.getViewModel().getSignupInfoResult().getValue().data.getData().getMax_quota().length() > 0) {
                maxQuota = Integer.valueOf(f.getViewModel().getSignupInfoResult().getValue().data.getData().getMax_quota());
            }
        }

        if (f.getQuantityBinding().inputCount.getText().toString().length() > 0) {
            int tmpInt = 1;
            if (f.getCheckBinding().inputCount.getText().toString() != null &&
                    f.getLimitBinding().inputCount.getText().toString().length() > 0)
                tmpInt = Integer.valueOf(f.getValueBinding().inputCount.getText().toString());
            // For example, with max_quota "20" and "25" typed, a toast names the limit and the
            // field is rewritten to "20".
            if (tmpInt > maxQuota) {
                Toast.makeText(f.getQuantityToastContext(), "购买最大分数不能超过" + maxQuota +
                        "份", Toast.LENGTH_SHORT).show();
                tmpInt = maxQuota;

            }

            // Detach while rewriting the text so the change doesn't re-enter this watcher
            f.getResetBinding().inputCount.removeTextChangedListener(f.getTextWatcher());
            f.getSetTextBinding().inputCount.setText(tmpInt+"");
            f.getSelectionBinding().inputCount.setSelection(f.getCaretBinding().inputCount.getText().toString().length());
            f.getWatcherBinding().inputCount.addTextChangedListener(f.getTextWatcher());
        }
        // Runs even when the field is empty; updateTotal then counts zero.
        f.updateTotalFromWatcher();

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
