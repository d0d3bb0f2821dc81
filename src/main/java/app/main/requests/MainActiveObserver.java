/*
 * Observes the result of an activity-status request for the main activity. Each status branch,
 * whether success, error or loading, only breaks. An update therefore changes neither the held
 * activity nor any other state.
 */
package app.main.requests;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.ActiveResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

public class MainActiveObserver implements Observer<Resource<VolcanonovleResponseBody<ActiveResponseBody>>> {

    public final MainActivity mainActivity;

    public MainActiveObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ActiveResponseBody>> resource) {
        // The switch reads resource.status directly.
        switch (resource.status) {
            case SUCCESS:
                break;
            case ERROR:
                break;
            case LOADING:
                break;
        }
    }
}
