/*
 * Watches the sign-in resource's LiveData. On a SUCCESS status that carries data, it copies the
 * response's day list and its today entry into the fragment through the fragment's static setters.
 */
package app.tellelix;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;

import com.garbevia.freebook.network.responsebody.SignInResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;

/**
 * Applies a sign-in result to the fragment. The day list is kept for the sign-in dialog, and
 * today's info is stored.
 */
public class SignInObserver implements Observer<Resource<VolcanonovleResponseBody<SignInResponseBody>>> {

    public final TelleLixFragment fragment;

    public SignInObserver(TelleLixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<SignInResponseBody>> response) {
        // Null updates do nothing. LOADING and ERROR have no case in the switch, so they do
        // nothing too.
        if (response != null) {
            switch (response.status) {
                case SUCCESS:
                    // A success that has no body leaves whatever the fragment already held.
                    if (response.data != null) {
                        TelleLixFragment.setDayList(fragment, response.data.getData().getDay());
                        TelleLixFragment.setTodayInfo(fragment, response.data.getData().getToday());
                    }
                    break;
            }
        }
    }
}
