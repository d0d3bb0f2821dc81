/*
 * Caps the count typed into SignupFragment's input field at the activity's maximum quota and
 * refreshes the total after each edit. It reads the quota from the view model's signup-info
 * result, rewrites the field with the capped number, and detaches itself while doing so. Every
 * binding getter it calls returns the same fragment binding.
 */
package app.signup.redpacket;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.databinding.FragmentSignupGoldBinding;
import app.util.ResponseUtils;

public class QuotaTextWatcher implements TextWatcher {

	public final SignupFragment fragment;

	public QuotaTextWatcher(SignupFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
	                              int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Default cap when signup info has not loaded or max_quota is null or empty. For example,
		// max_quota "10" gives a cap of 10.
		int quota = 99;
		if(ResponseUtils.hasData(SignupFragment.getViewModel(fragment).getSignupInfoResult().getValue()) && SignupFragment.getViewModel(fragment).getSignupInfoResult().getValue().data.getData().getMax_quota() != null && SignupFragment.getViewModel(fragment).getSignupInfoResult().getValue().data.getData().getMax_quota().length() > 0){
			quota = Integer.valueOf(SignupFragment.getViewModel(fragment).getSignupInfoResult().getValue().data.getData().getMax_quota());
		}

			// An empty field is left alone so the user can clear it before typing. Only the total
			// is refreshed, and updateTotal counts an empty field as 0.
			if(((FragmentSignupGoldBinding) SignupFragment.getQuotaBinding(fragment)).inputCountText.getText().toString().length() > 0) {
			int inputCount = 1;
			if (((FragmentSignupGoldBinding) SignupFragment.getReduceBinding(fragment)).inputCountText.getText().toString() != null && ((FragmentSignupGoldBinding) SignupFragment.getAddBinding(fragment)).inputCountText.getText().toString().length() > 0) {
				inputCount = Integer.valueOf(((FragmentSignupGoldBinding) SignupFragment.getSignupBinding(fragment)).inputCountText.getText().toString());
			}

			// Worked case: with a cap of 10, typing 25 shows the toast and the field is rewritten
			// to 10.
			if (inputCount > quota) {
				Toast.makeText(SignupFragment.getAppContext(fragment), "购买最大分数不能超过" + quota + "份", Toast.LENGTH_SHORT).show();
				inputCount = quota;
			}


			((FragmentSignupGoldBinding) SignupFragment.getWatcherBinding(fragment)).inputCountText.removeTextChangedListener(SignupFragment.getQuotaWatcher(fragment));

			((FragmentSignupGoldBinding) SignupFragment.getTextBinding(fragment)).inputCountText.setText("" + inputCount);

			((FragmentSignupGoldBinding) SignupFragment.getCountBinding(fragment)).inputCountText.setSelection(((FragmentSignupGoldBinding) SignupFragment.getSelectionBinding(fragment)).inputCountText.getText().toString().length());

			((FragmentSignupGoldBinding) SignupFragment.getTotalBinding(fragment)).inputCountText.addTextChangedListener(SignupFragment.getQuotaWatcher(fragment));
		}

		// Runs on every change so the button total follows the field.
		SignupFragment.refreshTotal(fragment);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
