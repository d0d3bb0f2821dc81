/*
 * Receives the outcome of a GDT native ad load for the main view model: loaded ads go to the user
 * session, and a no-ad result logs the error and may switch to the jrtt path.
 */
package app.main.requests;

import android.content.Context;
import android.util.Log;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.ui.main.MainViewModel;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfigManager;

public class GdtAdCallback implements NativeADUnifiedListener {

    public final Context context;
    public final MainViewModel viewModel;

    public GdtAdCallback(MainViewModel mMainViewModel, Context context) {

        this.viewModel = mMainViewModel;
        this.context = context;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // Passes the list on as given, without the null or empty check FeedAdCallback applies.
        viewModel.userSession.setNativeAds(list);
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("addd", "gdt message = " + adError.getErrorMsg());

        List<NativeUnifiedADData> data = new ArrayList<>();


        // Mirrors FeedAdCallback: with default "jrtt", a GDT failure ends here.
        if (AdConfigManager.INSTANCE.getSlot14() != null && AdConfigManager.INSTANCE.getSlot14().getDefult_ad().equals("gdt")) {
            viewModel.showJrttAd(context);
        }

    }
}
