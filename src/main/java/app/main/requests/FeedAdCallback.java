/*
 * Receives feed ad results from the TTAdNative SDK and routes them into the main view model. A
 * non-empty list is bound to the Activity for app downloads and stored in the user session; an
 * error may hand over to the GDT ad path.
 */
package app.main.requests;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.garbevia.freebook.ui.main.MainViewModel;

import ad.config.AdConfigManager;

import java.util.List;

public class FeedAdCallback implements TTAdNative.FeedAdListener {

    public final Context context;
    public final MainViewModel viewModel;

    public FeedAdCallback(MainViewModel mMainViewModel, Context context) {
        viewModel = mMainViewModel;
        this.context = context;
    }

    @Override
    public void onError(int i, String s) {
        // Falls back only when slot 14 exists and its default is "jrtt"; otherwise the error is
        // dropped.
        if (AdConfigManager.INSTANCE.getSlot14() != null && AdConfigManager.INSTANCE.getSlot14().getDefult_ad().equals("jrtt")) {
            viewModel.showGdtAd(context);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        Log.i("addd", "csj message success");

        // A null or empty list leaves the user session unchanged.
        if (list != null && !list.isEmpty()) {
            for (TTFeedAd ad : list) {
                // context must be an Activity, or this cast throws.
                ad.setActivityForDownloadApp((Activity) context);
            }
            viewModel.userSession.setFeedAds(list);
        }
    }
}
