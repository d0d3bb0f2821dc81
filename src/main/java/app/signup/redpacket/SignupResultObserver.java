/*
 * Tracks the signup submission for SignupFragment. LOADING calls the fragment's loading display.
 * ERROR calls dismiss and may show a server message. SUCCESS calls dismiss and hands the inner
 * response to the host activity when that activity implements SignupResultCallback.
 */
package app.signup.redpacket;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.garbevia.freebook.network.responsebody.SignupResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.signup.SignupResultCallback;
import app.util.ResponseUtils;

public class SignupResultObserver implements Observer<Resource<VolcanonovleResponseBody<SignupResponseBody>>> {

	public final SignupFragment fragment;

	public SignupResultObserver(SignupFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SignupResponseBody>> resource) {
		if (resource != null) {
			switch (resource.status) {
				case ERROR: {
					fragment.dismiss();
					// Only an error whose body carries code 502 shows its message as a toast.
					// Every other error is dismissed silently.
					if(resource.data != null && resource.data.getData() != null && resource.data.getData().getCode() == 502){
						Toast.makeText(SignupFragment.getHostContext(fragment), resource.data.getData().getMsg(), Toast.LENGTH_SHORT).show();
					}

					break;
				}
				case SUCCESS: {
					fragment.dismiss();
					if (ResponseUtils.hasData(resource)) {
						// A host that does not implement the callback receives nothing. A detached
						// fragment has a null activity, which fails the instanceof check.
						if (fragment.getActivity() instanceof SignupResultCallback) {
							((SignupResultCallback)fragment.getActivity()).onSignupSuccess(resource.data.getData());
						}
					}
					break;
				}
				case LOADING: {
					SignupFragment.onSignupLoading(fragment);
					break;
				}
			}
		}
	}
}
