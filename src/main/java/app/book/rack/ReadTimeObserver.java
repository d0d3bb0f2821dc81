/*
 * Applies a successful read-time result to the shelf screen. It shows today's read time, stores it
 * in the help preferences, may reveal the welfare button, and hands the returned book list to the
 * view model. Loading and error states change nothing.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;
import android.view.View;

import app.databinding.JalrafenFragmentBinding;
import app.network.result.Resource;
import app.reader.ad.dialog.ReadPrefsHelper;

import com.garbevia.freebook.network.responsebody.JalrafenResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.util.ResponseUtils;

public class ReadTimeObserver implements Observer<Resource<VolcanonovleResponseBody<JalrafenResponseBody>>> {

    public final JalrafenFragment fragment;
    public final JalrafenViewModel viewModel;

    public ReadTimeObserver(JalrafenFragment fragment, JalrafenViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<JalrafenResponseBody>> listResource) {
        switch (listResource.status) {
            case SUCCESS:
                if (ResponseUtils.hasData(listResource)) {
                    // Update UI
                    JalrafenFragmentBinding binding = JalrafenFragment.getBinding(fragment);
                    // Concatenating with an empty string passes text to setText. An int argument
                    // would instead be read as a string resource id.
                    binding.todayReadTimeText.setText("" + listResource.data.getData().getTodayReadTime());

                    // The value is stored twice: as an int under keyreadtimetoday, and below as
                    // the day key, a dash and the value under keyreadtimeday. For example, day key
                    // K and a read time of 30 store K-30.
                    ReadPrefsHelper.getInstance(JalrafenFragment.getContext(fragment), "help")
                            .getSharedPreferences().edit().putInt("keyreadtimetoday", listResource.data.getData().getTodayReadTime()).apply();
                    String day = ReadPrefsHelper.getDayKey() + "-" + listResource.data.getData().getTodayReadTime();
                    ReadPrefsHelper.getInstance(JalrafenFragment.getContext(fragment), "help")
                            .getEditor().putString("keyreadtimeday", day).apply();

                    // This branch only ever shows the button and never hides it. ReadTipsObserver
                    // also sets its visibility, and can hide it.
                    if (listResource.data.getData().getIsShowFuli() == 1) {
                        JalrafenFragment.getBinding(fragment).editButton.setVisibility(View.VISIBLE);
                    }

                    viewModel.setAllData(listResource.data.getData().getBookList());
                }
                break;
            case LOADING:

                break;
            case ERROR:

                break;
        }
    }
}
