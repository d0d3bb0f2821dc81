/*
 * Turns each update Resource into UI state on the view model. A finished request sets
 * updateFinished to true or false by outcome, and a loading state shows the loading view if one is
 * attached.
 */
package app.book.rack;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.garbevia.freebook.network.responsebody.JalrafenUpdateResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import app.network.result.Resource;

import java.util.List;

public class JalrafenUpdateObserver  implements Observer<Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>>>  {

    public final JalrafenViewModel viewModel;

    public JalrafenUpdateObserver(JalrafenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(@Nullable  Resource<VolcanonovleResponseBody<List<JalrafenUpdateResponseBody>>> resource) {

        // resource is read without a null check, so a null emission would throw
        // NullPointerException.
        switch (resource.status){
            case ERROR:
                viewModel.updateFinished.setValue(false);
                break;
            case SUCCESS:
                viewModel.updateFinished.setValue(true);
                break;
            case LOADING:
                // loadingView may be unset; in that case the loading state is skipped.
                if(viewModel.loadingView != null){
                    viewModel.loadingView.showLoading();
                }
                break;
            // Any other status leaves the view model unchanged.
            default:
        }
    }
}
