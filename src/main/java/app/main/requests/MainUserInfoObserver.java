/*
 * Saves the logged-in user's profile into the UserInfoCache singleton when a user-info request
 * succeeds. Null resources, errors and loading updates are ignored, so the cache changes only on a
 * successful update.
 */
package app.main.requests;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import app.network.result.Resource;
import app.user.UserInfoCache;

import com.garbevia.freebook.network.responsebody.UserInfoResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

public class MainUserInfoObserver implements Observer<Resource<VolcanonovleResponseBody<UserInfoResponseBody>>> {

    public final MainActivity mainActivity;

    public MainUserInfoObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<UserInfoResponseBody>> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                // A body with no data leaves the cache unchanged.
                if (resource.data != null && resource.data.getData() != null) {
                    UserInfoResponseBody body = resource.data.getData();
                    // Each successful response overwrites the cached login. If LiveData redelivers
                    // its latest value to a newly active observer, the same body is saved again.
                    UserInfoCache.getInstance().saveUserLogin(body);
                }
                break;
            case ERROR:
                break;
            case LOADING:
                break;
        }
    }
}
