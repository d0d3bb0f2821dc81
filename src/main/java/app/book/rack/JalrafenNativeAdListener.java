/*
 * Receives unified native ads from the com.qq.e SDK and publishes them on viewModel.nativeAds,
 * with an empty list standing for no ads.
 */
package app.book.rack;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.ui.main.jalrafen.JalrafenViewModel;

import java.util.ArrayList;
import java.util.List;

public class JalrafenNativeAdListener implements NativeADUnifiedListener{

    public final JalrafenViewModel viewModel;

    public JalrafenNativeAdListener(JalrafenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // The first ad's image URL, title and description are printed to standard output only when
        // the list has entries.
        if (list != null && list.size() > 0) {
            NativeUnifiedADData nativeUnifiedADData = list.get(0);
            System.out.println("nativeUnifiedADData url = " + nativeUnifiedADData.getImgUrl());
            System.out.println("nativeUnifiedADData title = " + nativeUnifiedADData.getTitle());
            System.out.println("nativeUnifiedADData getDesc = " + nativeUnifiedADData.getDesc());

        }
        // The list is published as received, so a null list from the SDK reaches observers as
        // null.
        viewModel.nativeAds.setValue(list);
    }

    @Override
    public void onNoAD(AdError adError) {
        // No-ad publishes a fresh empty list instead of leaving the old value in place.
        List<NativeUnifiedADData> nativeUnifiedADDataList = new ArrayList<>();
        viewModel.nativeAds.setValue(nativeUnifiedADDataList);
    }
}
