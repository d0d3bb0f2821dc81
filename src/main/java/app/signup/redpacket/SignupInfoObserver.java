/*
 * Tracks the signup-info load for SignupFragment. LOADING calls the fragment's loading display.
 * ERROR and SUCCESS both call dismiss, and SUCCESS also passes the response's inner data to the
 * fragment to fill the screen.
 */
package app.signup.redpacket;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.SignupInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

import app.network.result.Resource;
import app.util.ResponseUtils;

public class SignupInfoObserver implements Observer<Resource<VolcanonovleResponseBody<SignupInfoResponseBody>>> {

	public final SignupFragment fragment;

	public SignupInfoObserver(SignupFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SignupInfoResponseBody>> resource) {
		// A null resource, or a status other than these three, is ignored.
		if (resource != null) {
			switch (resource.status) {
				case ERROR: {
					fragment.dismiss();
					break;
				}
				case SUCCESS: {
					fragment.dismiss();
					// A successful response may still lack inner data, so hasData guards
					// resource.data.getData() before it is used.
					if (ResponseUtils.hasData(resource)) {
						SignupFragment.applySignupInfo(fragment, resource.data.getData());
					}
					break;
				}
				case LOADING: {
					SignupFragment.onLoadingStarted(fragment);
					break;
				}
			}
		}
	}
}
