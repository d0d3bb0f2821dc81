/*
 * After a bookshelf update call succeeds, clears the saved update ids by writing an empty string
 * under "update_id_save" in the "userLogin" preferences. Any other status leaves the stored value
 * untouched.
 */
package app.book.rack;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.vo.Status;

import app.network.result.Resource;
import app.util.PrefsHelper;

import java.util.List;

public class JalrafenUpdateObserver2 implements android.arch.lifecycle.Observer<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>> {

	public final JalrafenFragment fragment;

	public JalrafenUpdateObserver2(JalrafenFragment fragment) {

		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>> resource) {
		// Reads status directly, so the resource must not be null.
		if (resource.status == Status.SUCCESS) {
			PrefsHelper.getInstance(JalrafenFragment.getContext(fragment), "userLogin").putString("update_id_save", "");
		}
	}
}
