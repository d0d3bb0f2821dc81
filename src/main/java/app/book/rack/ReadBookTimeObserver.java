/*
 * Handles the weekly read-time report result. A SUCCESS with data shows this week's time in
 * readTimeText and writes 0 under the current week key in the "help" preferences. SUCCESS and
 * ERROR both then reset the view model's reported flag, and any other status does nothing.
 */
package app.book.rack;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;
import app.reader.ad.dialog.ReadPrefsHelper;
import app.util.ResponseUtils;

public class ReadBookTimeObserver implements android.arch.lifecycle.Observer<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> {

    public final JalrafenFragment fragment;
    public final JalrafenViewModel viewModel;

    public ReadBookTimeObserver(JalrafenFragment fragment, JalrafenViewModel viewModel) {

        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>> resource) {

        // Switching on status needs a non-null resource. An ERROR skips the display and storage
        // steps and only resets the flag.
        switch (resource.status) {

            case SUCCESS:

                if (ResponseUtils.hasData(resource)) {
                    JalrafenFragment.getBinding(fragment).readTimeText.setText("" + resource.data.getData().getThisWeekTime());
                    String key = ReadPrefsHelper.getWeekKey();
                    ReadPrefsHelper.getInstance(JalrafenFragment.getContext(fragment), "help").getSharedPreferences().edit().putLong(key, 0l).apply();
                }
                // falls through: the reported flag is reset on success as well

            case ERROR:

                viewModel.resetTimeReported();
                break;
        }
    }
}
