/*
 * Once a read-time report succeeds, deletes the preference entry named by the view model's last
 * read book key from the "help" store. Failed and loading results keep the entry, and a null key
 * means there is nothing to remove.
 */
package app.book.rack;

import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.network.vo.Status;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;
import app.reader.ad.dialog.ReadPrefsHelper;

public class ReadBookTimeCacheObserver implements android.arch.lifecycle.Observer<Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>>> {

    public final JalrafenFragment fragment;
    public final JalrafenViewModel viewModel;

    public ReadBookTimeCacheObserver(JalrafenFragment fragment, JalrafenViewModel viewModel) {

        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ReadBookTimeResponseBody>> resource) {

        if (resource.status == Status.SUCCESS) {
            // The key is read from the view model at call time, so it is whatever was last set
            // there, not the value held when this observer was built.
            if (viewModel.getLastReadBookKey() != null) {
                ReadPrefsHelper.getInstance(fragment.getContext(), "help").getSharedPreferences().edit().remove(viewModel.getLastReadBookKey()).apply();
            }
        }
    }
}
