/*
 * Receives feed-ad load results from the bytedance ad SDK and publishes them on viewModel.feedAds.
 * An error publishes an empty list, and a non-empty load publishes the loaded list.
 */
package app.book.rack;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import java.util.ArrayList;
import java.util.List;

public class JalrafenFeedAdListener implements TTAdNative.FeedAdListener {

    public final JalrafenViewModel viewModel;

    public JalrafenFeedAdListener(JalrafenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(int code, String message) {
        // Publishing an empty list rather than null lets observers treat a failure the same as
        // having no ads.
        List<TTFeedAd> feedAdList = new ArrayList<>();
        viewModel.feedAds.setValue(feedAdList);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // A null or empty result returns without touching feedAds, so its previous value stays in
        // place.
        if (list == null || list.isEmpty()) {
            return;
        }
        Log.i("LockerActivity", "LockerActivity#onFeedAdLoad->ads:" + list.size());
        for (TTFeedAd fad : list) {
        }
        //获取广告数据是图片还是视频类型
        int mode = list.get(0).getImageMode();
        List<TTImage> imageList = list.get(0).getImageList();
        String title = list.get(0).getTitle();
        String desc = list.get(0).getDescription();
        Log.i("LockerActivity", "LockerActivity#onFeedAdLoad->viewType(5-video):" + mode);
        // Only the first ad's image mode is logged, but the whole list is published; setValue
        // requires the main thread, so this callback must arrive there.
        viewModel.feedAds.setValue(list);
    }
}
