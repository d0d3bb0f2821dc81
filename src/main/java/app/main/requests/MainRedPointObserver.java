/*
 * Shows or hides the red-dot badge on the main activity's third tab, based on the reward tips the
 * server returns. Only a successful resource with a non-null envelope and payload changes the
 * badge. Null resources, missing data, errors and loading states leave it as it was.
 */
package app.main.requests;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ReadRWTipsResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

import app.network.result.Resource;

public class MainRedPointObserver implements Observer<Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>>> {

    public final MainActivity mainActivity;

    public MainRedPointObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ReadRWTipsResponseBody>> resource) {
        if (resource == null) {
            return;
        }
        switch (resource.status) {
            case SUCCESS:
                if (resource.data == null) {
                    return;
                }
                // getData unwraps the server envelope; a null payload returns without touching the
                // badge.
                ReadRWTipsResponseBody readRWTipsResponseBody = resource.data.getData();
                if (readRWTipsResponseBody == null) {
                    return;
                }
                // The red point on the third tab shows while there is a level or coin reward
                if (readRWTipsResponseBody.getLevel() != 0 || readRWTipsResponseBody.getSendCoin() != 0) {
                    // Index 2 is the third tab. Both the tab and its custom view are checked
                    // because getTabAt returns null for an index out of range, and the
                    // R.id.redpoint view can only be found inside a custom view.
                    if (mainActivity.binding.tabLayout.getTabAt(2) != null
                        && mainActivity.binding.tabLayout.getTabAt(2).getCustomView() != null) {
                        mainActivity.binding.tabLayout.getTabAt(2).getCustomView()
                            .findViewById(R.id.redpoint).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Both counters at zero hides the dot. For example, level 0 with sendCoin 0
                    // lands here, while level 0 with sendCoin 5 took the branch above and showed
                    // it.
                    if (mainActivity.binding.tabLayout.getTabAt(2) != null
                        && mainActivity.binding.tabLayout.getTabAt(2).getCustomView() != null) {
                        mainActivity.binding.tabLayout.getTabAt(2).getCustomView()
                            .findViewById(R.id.redpoint).setVisibility(View.GONE);
                    }
                }
                break;
            case ERROR:
                break;
            case LOADING:
                break;
        }
    }
}
