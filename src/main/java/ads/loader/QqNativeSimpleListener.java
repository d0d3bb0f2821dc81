/*
 * Passes on the result of the unified native request started by AdController.loadTtNative to the
 * controller's ttHandler as message 7. Loaded ads are posted as the same list, and onNoAD posts a
 * new empty list under that code, so the handler can read a failure from the list's size.
 */
package ads.loader;

import android.os.Message;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class QqNativeSimpleListener implements NativeADUnifiedListener {

    public final AdController controller;

    public QqNativeSimpleListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        Message message = Message.obtain();
        message.what = 7;
        message.obj = adList;
        AdLoadHandler adLoadHandler = AdController.getTtHandlerOf(controller);
        adLoadHandler.sendMessage(message);
    }

    @Override
    public void onNoAD(AdError adError) {
        List<NativeUnifiedADData> ad = new ArrayList<NativeUnifiedADData>();
        Message message = Message.obtain();
        message.what = 7;
        message.obj = ad;
        AdLoadHandler adLoadHandler = AdController.getTtHandlerOf(controller);
        adLoadHandler.sendMessage(message);
    }
}
