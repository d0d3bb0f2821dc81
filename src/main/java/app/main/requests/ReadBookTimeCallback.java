/*
 * Completes one read-time upload: key names the entry that was sent, and a success removes that
 * entry from the readtime store, then asks the view model to upload pending read times again. A
 * failure does nothing, so the entry stays stored and no further upload is started from this
 * callback.
 */
package app.main.requests;

import android.content.Context;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainViewModel;

import app.reader.ad.dialog.ReadPrefsHelper;
import app.network.ApiRepository;

import retrofit2.Call;
import retrofit2.Response;

public class ReadBookTimeCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<ReadBookTimeResponseBody>> {
    public final MainViewModel viewModel;
    public final String key;
    public final Context context;

    public ReadBookTimeCallback(MainViewModel mMainViewModel, String key, Context context) {
        this.viewModel = mMainViewModel;
        this.key = key;
        this.context = context;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<ReadBookTimeResponseBody>> response) {

        // Opens the store through the application instance rather than the held context; the held
        // context is only passed on to the next upload.
        ReadPrefsHelper.getInstance(BaseApplication.instance, "readtime").getSharedPreferences().edit().remove(key).apply();
        viewModel.uploadPendingReadTimes(context);
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<ReadBookTimeResponseBody>> call) {

    }
}
