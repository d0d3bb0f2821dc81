/*
 * Stores the ad configuration delivered by an ad-config request. Only when ResponseUtils.hasData
 * accepts the resource is the inner payload handed to the AdConfigManager singleton, together with
 * the activity's context. Any other update is ignored.
 */
package app.main.requests;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import ad.config.AdConfigManager;
import app.network.result.Resource;
import app.util.ResponseUtils;

import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;
import com.garbevia.freebook.network.responsebody.VolcanonovleResponseBody;
import com.garbevia.freebook.ui.main.MainActivity;

public class MainAdConfigObserver implements Observer<Resource<VolcanonovleResponseBody<ADConfigResponseBody>>> {

    public final MainActivity mainActivity;

    public MainAdConfigObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onChanged(@Nullable Resource<VolcanonovleResponseBody<ADConfigResponseBody>> responseResource) {
        if (ResponseUtils.hasData(responseResource)) {
            // getData unwraps the response envelope to the ad-config payload that saveAdConfig
            // receives.
            ADConfigResponseBody adConfig = responseResource.data.getData();
            AdConfigManager.INSTANCE.saveAdConfig(adConfig, mainActivity.mContext);
        }
    }
}
