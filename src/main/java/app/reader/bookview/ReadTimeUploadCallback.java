/*
 * Handles the reply to a read-time upload. On success it deletes the current user's minute total,
 * which ReadTimeListener builds up in the "readtime" preferences. It then dispatches eventCode10
 * through ListenerRegistry. A failed call leaves the stored total in place.
 */
package app.reader.bookview;

import com.garbevia.freebook.app.BaseApplication;
import com.garbevia.freebook.network.responsebody.ReadBookTimeResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.bookView.ReadViewViewModel;

import app.observer.EventCodes;
import app.observer.ListenerRegistry;
import app.network.ApiRepository;
import app.reader.ad.dialog.ReadPrefsHelper;
import retrofit2.Call;
import retrofit2.Response;

public class ReadTimeUploadCallback implements ApiRepository.ResultListener<VolcanonovleResponseBody<ReadBookTimeResponseBody>> {
    public final ReadViewViewModel viewModel;

    public ReadTimeUploadCallback(ReadViewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Response<VolcanonovleResponseBody<ReadBookTimeResponseBody>> response) {
        // The application instance is the context here, so no activity reference is needed.
        ReadPrefsHelper.getInstance(BaseApplication.instance, "readtime")
                .getSharedPreferences().edit().remove(ReadPrefsHelper.buildUserKey(BaseApplication.instance)).apply();
        // Sent after the removal. SharedPreferences apply updates memory at once, so receivers
        // that read the key see it cleared.
        ListenerRegistry.dispatchEvent(EventCodes.eventCode10, null);
    }

    @Override
    public void onFailure(Call<VolcanonovleResponseBody<ReadBookTimeResponseBody>> call) {
    }
}
