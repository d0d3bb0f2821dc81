/*
 * Reacts to each Resource emitted for a jalrafen update by checking its status and, on success,
 * writing an empty string over update_id_save in the userLogin preferences. The context comes from
 * the view model at callback time, not from this observer.
 */
package app.main.requests;

import android.content.Context;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.vo.Status;
import com.garbevia.freebook.ui.main.MainViewModel;

import android.arch.lifecycle.Observer;

import app.network.result.Resource;
import app.util.PrefsHelper;

/**
 * Clears the saved update id once a jalrafen update succeeds.
 */
public class JalrafenUpdateObserver implements Observer<Resource<JalrafenUpdateResponseBody>> {
    public final MainViewModel viewModel;

    public JalrafenUpdateObserver(MainViewModel mMainViewModel) {
        this.viewModel = mMainViewModel;
    }


    @Override
    public void onChanged(@Nullable Resource<JalrafenUpdateResponseBody> jalrafenUpdateResponseBodyResource) {

        // Loading and error states are ignored; only SUCCESS touches preferences.
        if (jalrafenUpdateResponseBodyResource.status == Status.SUCCESS) {

            Context mContext = viewModel.mContext;

            // With no context on the view model, nothing is written and the saved id stays.
            if (mContext != null) {
                PrefsHelper.getInstance(mContext,"userLogin").putString("update_id_save","");
            }
        }
    }
}
