/*
 * Screen where a logged-in user picks how many shares of an activity to sign up for, then submits.
 * initView builds the view model and its two observers, then requests signup info for the activity
 * id in the host intent. That info supplies the balance, up to three tips, the per-share bet
 * amount and the quota cap. The add and reduce buttons keep the count between 1 and the cap, and
 * QuotaTextWatcher caps typed values. updateTotal shows count times bet amount on the submit
 * button. The static accessors let the watcher and observers reach fields and private methods, and
 * every binding getter returns the same binding.
 */
package app.signup.redpacket;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.signup.SignupViewModel;

import app.databinding.FragmentSignupGoldBinding;
import app.ui.base.BaseDataBindingFragment;
import app.util.MiscUtils;
import app.util.ResponseUtils;

public class SignupFragment extends BaseDataBindingFragment<FragmentSignupGoldBinding> {

	/**
	 * One shared instance, so QuotaTextWatcher can remove and re-add exactly the listener that
	 * initView attached.
	 */
	public TextWatcher mTextWatcher = new QuotaTextWatcher(this);

	/**
	 * Null until initViewModel runs in initView. getData, onClick and updateTotal all dereference
	 * it.
	 */
	public SignupViewModel viewModel;

	// Static accessors used by the text watcher and the observers
	public static SignupViewModel getViewModel(SignupFragment fragment) {
		return fragment.viewModel;
	}

	public static ViewDataBinding getQuotaBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static ViewDataBinding getCountBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static ViewDataBinding getTotalBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static void refreshTotal(SignupFragment fragment) {
		fragment.updateTotal();
	}

	public static void onLoadingStarted(SignupFragment fragment) {
		fragment.showLoading();
	}

	public static void onSignupLoading(SignupFragment fragment) {
		fragment.showLoading();
	}

	public static Context getHostContext(SignupFragment fragment) {
		return fragment.mContext;
	}

	public static ViewDataBinding getReduceBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static ViewDataBinding getAddBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static ViewDataBinding getSignupBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static Context getAppContext(SignupFragment fragment) {
		return fragment.mContext;
	}

	public static TextWatcher getQuotaWatcher(SignupFragment fragment) {
		return fragment.mTextWatcher;
	}

	public static ViewDataBinding getWatcherBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static ViewDataBinding getTextBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static ViewDataBinding getSelectionBinding(SignupFragment fragment) {
		return fragment.binding;
	}

	public static void applySignupInfo(SignupFragment fragment, SignupInfoResponseBody response) {
		// Gives SignupInfoObserver access to the private applySignupInfo.
		fragment.applySignupInfo(response);
	}

	@Override
	public int getLayoutId() {
		return com.garbevia.freebook.R.layout.fragment_signup_gold;
	}

	@Override
	public void initData() {
		// The fragment itself handles these clicks, and onClick dispatches them by view id.
		binding.add.setOnClickListener(this);
		binding.reduce.setOnClickListener(this);
		binding.signupButton.setOnClickListener(this);
	}

	/**
	 * Observers are tied to this fragment's view lifecycle. This must run before getData, which uses
	 * viewModel.
	 */
	public void initViewModel() {
		// Scoped to this fragment, so the view model and its LiveData survive view recreation but
		// not the fragment.
		viewModel = ViewModelProviders.of(this).get(SignupViewModel.class);
		// Using the view lifecycle owner removes these observers when the view is destroyed, so
		// they stop before the binding is gone.
		viewModel.getSignupInfoResult().observe(getViewLifecycleOwner(), new SignupInfoObserver(this));
		viewModel.getSignupResult().observe(getViewLifecycleOwner(), new SignupResultObserver(this));
	}

	@Override
	public void initView() {
        initViewModel();
		binding.inputCountText.setSelection(binding.inputCountText.getText().toString().length());

		getData();
		// Attached once per view. QuotaTextWatcher detaches and reattaches this same instance
		// while it rewrites the text.
		binding.inputCountText.addTextChangedListener(mTextWatcher);
	}

	@Override
	public void onActivityResult (int requestCode, int resultCode, Intent data) {
		// 如果重新登录
		if(MiscUtils.isLoggedIn(mContext)){
			// Reloads signup info when the user is logged in after returning from any activity,
			// including LoginActivity opened with request code 1000. requestCode and resultCode
			// are not checked.
			getData();
		}
}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context) ;
	}

	@Override
	public void onClick(View view) {
		// Used when the field is empty, so both add and reduce then show 1.
		int count = 1;
		switch (view.getId()) {

			case R.id.add:
				String quotaStr = binding.inputCountText.getText().toString();
				if (quotaStr.length() > 0) {
					// For example, "4" becomes 5. Under the default cap of 99, "99" becomes 100
					// and is cut back to 99 with a toast.
					count = Integer.valueOf(quotaStr) + 1;
				}
				int quota = 99;
				if(ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue()) && viewModel.getSignupInfoResult().getValue().data.getData().getMax_quota() != null
						&& viewModel.getSignupInfoResult().getValue().data.getData().getMax_quota().length() > 0){
					quota = Integer.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getMax_quota());
				}

				if(count > quota){
					Toast.makeText(mContext, "购买最大分数不能超过" + quota + "份", Toast.LENGTH_SHORT).show();
					count = quota;
				}

				// setText also fires QuotaTextWatcher, which reparses the value, caps it and calls
				// updateTotal, so the total is refreshed twice.
				binding.inputCountText.setText("" + count);
				binding.inputCountText.setSelection(binding.inputCountText.getText().toString().length());
				updateTotal();
				break;
			case com.garbevia.freebook.R.id.reduce:
				quotaStr = binding.inputCountText.getText().toString();
				if (quotaStr.length() > 0) {
					count = Integer.valueOf(quotaStr) - 1;
				}

				// Floors the count at 1. For example, "1" minus one gives 0, which is shown as 1.
				if (count < 1) {
					count = 1;
				}

				binding.inputCountText.setText("" + count);
				binding.inputCountText.setSelection(binding.inputCountText.getText().toString().length());
				updateTotal();
				break;
			case com.garbevia.freebook.R.id.signup_btn:

				// When not logged in, opens login for a result with request code 1000.
				// onActivityResult then reloads the info.
				if (!MiscUtils.isLoggedIn(mContext)) {
					navigateForResult(LoginActivity.class, null, 1000);
					return;
				}

				// Without host intent extras there is no activity id, so the submission is
				// silently skipped.
				if (getActivity() == null || getActivity().getIntent() == null || getActivity().getIntent().getExtras() == null) {
					return;
				}
				// -1 marks a missing activity_id extra, and no request is sent for it.
				int id = getActivity().getIntent().getExtras().getInt("activity_id", -1);
				if(id != -1) {
					String countStr = binding.inputCountText.getText().toString();
					if (countStr.length() == 0) {
						return;
					}
					count = Integer.valueOf(countStr);
					// Submits only after signup info has arrived, since the bet amount comes from
					// it. For example, bet_amount "2.5" with count 4 sends money 10.0.
					if (ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue())){
						float money = Float.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getBet_amount()) * count;
						viewModel.requestSignup(mContext, id, 1, money, count);
					}
				}
		}
	}

	private void getData() {
		// Same guard as submission: with no intent extras, nothing is loaded.
		if (getActivity() == null || getActivity().getIntent() == null || getActivity().getIntent().getExtras() == null) {
			return;
		}
		int activityId = getActivity().getIntent().getExtras().getInt("activity_id", -1);
		if(activityId != -1) {
			viewModel.requestSignupInfo(mContext, activityId);
		}
	}

	private void updateTotal() {
		// Until signup info arrives, the button keeps its layout text.
		if (ResponseUtils.hasData(viewModel.getSignupInfoResult().getValue())) {
			int count = 0;
			if (binding.inputCountText.getText().toString().length() > 0) {
				count = Integer.valueOf(binding.inputCountText.getText().toString());
			}
			// The float product is truncated toward zero by the int cast. For example, a bet of
			// 1.5 times 3 gives 4.5, shown as 4.
			int money = (int) (Float.valueOf(viewModel.getSignupInfoResult().getValue().data.getData().getBet_amount()) * count);
			binding.signupButton.setText(money + "金币  立即报名");
		}
	}

	@Override
	public void onRetry() {

	}

	private void applySignupInfo(SignupInfoResponseBody response) {
		binding.count.setText("" + response.getBalance());

		// Fills at most three tip slots. Extra tips are ignored, and a missing or null tip leaves
		// that slot's previous text.
		if (response.getTips() != null) {
			if (response.getTips().size() > 0 && response.getTips().get(0) != null) {
				binding.title1.setText(response.getTips().get(0).getTitle());
				binding.text1.setText(response.getTips().get(0).getText());
			}

			if (response.getTips().size() > 1 && response.getTips().get(1) != null) {
				binding.title2.setText(response.getTips().get(1).getTitle());
				binding.text2.setText(response.getTips().get(1).getText());
			}

			if (response.getTips().size() > 2 && response.getTips().get(2) != null) {
				binding.title3.setText(response.getTips().get(2).getTitle());
				binding.text3.setText(response.getTips().get(2).getText());
			}
		}

		// Recomputes the button total now that the bet amount is available.
		updateTotal();
	}
}
