/*
 * Passes on the result of the unified native request started by AdController.loadQqSplash to the
 * controller's qqHandler as message 12. Loaded ads are posted as the same list, and onNoAD posts a
 * new empty list under that code, so the handler always receives a list and an empty one means no
 * ad was returned.
 */
package ads.loader;

import android.os.Message;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class QqNativeLoadListener implements NativeADUnifiedListener {

    public final AdController controller;

    public QqNativeLoadListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        Message message = Message.obtain();
        message.what = 12;
        message.obj = adList;
        AdRequestHandler adRequestHandler = AdController.getQqHandlerOf(controller);
        adRequestHandler.sendMessage(message);
    }

    @Override
    public void onNoAD(AdError adError) {
        List<NativeUnifiedADData> ad = new ArrayList<NativeUnifiedADData>();
        Message message = Message.obtain();
        message.what = 12;
        message.obj = ad;
        AdRequestHandler adRequestHandler = AdController.getQqHandlerOf(controller);
        adRequestHandler.sendMessage(message);
    }
}
