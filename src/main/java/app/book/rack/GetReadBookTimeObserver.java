/*
 * Handles the result of the today-read-time request, and only a SUCCESS carrying data has an
 * effect. The fragment is marked as having loaded its read time, and the value is shown in
 * readTimeText. It is also saved twice in the "help" preferences, as an int and inside a
 * day-tagged string. Loading and error results are ignored.
 */
package app.book.rack;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.GetReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.vo.Status;

import app.network.result.Resource;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.util.ResponseUtils;

public class GetReadBookTimeObserver implements android.arch.lifecycle.Observer<Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>>> {

	public final JalrafenFragment fragment;

	public GetReadBookTimeObserver(JalrafenFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onChanged(@Nullable Resource<VolcanonovleResponseBody<GetReadBookTimeResponseBody>> resource) {
		if (resource.status == Status.SUCCESS) {
			if (ResponseUtils.hasData(resource)) {
				JalrafenFragment.setReadTimeLoaded(fragment, true);
				JalrafenFragment.getBinding(fragment).readTimeText.setText("" + resource.data.getData().getTodayReadTime());
				ReadPrefsHelper.getInstance(JalrafenFragment.getContext(fragment), "help").getSharedPreferences().edit().putInt("keyreadtimetoday", resource.data.getData().getTodayReadTime()).apply();
				// Joins the day key and the time with a dash. If getDayKey returns K and the time
				// is 35, the stored string is "K-35", which ties the number to its day.
				String key = ReadPrefsHelper.getDayKey() + "-" + resource.data.getData().getTodayReadTime();
				ReadPrefsHelper.getInstance(JalrafenFragment.getContext(fragment), "help").getEditor().putString("keyreadtimeday", key).apply();
			}
		}
	}
}
