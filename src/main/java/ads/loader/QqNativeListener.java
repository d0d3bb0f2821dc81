/*
 * Passes on the result of the unified native request started by AdController.loadQqNative to the
 * controller's qqHandler as message 8. A successful load posts the delivered list as given, and
 * onNoAD posts a new empty list under the same code. The handler therefore always receives a list
 * for code 8 and can spot a failure by its size.
 */
package ads.loader;

import android.os.Message;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class QqNativeListener implements NativeADUnifiedListener {

    public final AdController controller;

    public QqNativeListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        Message message = Message.obtain();
        message.what = 8;
        message.obj = adList;
        // The handler is looked up when the message is posted, so the handler set on the
        // controller at that moment is the one used.
        AdRequestHandler adRequestHandler = AdController.getQqHandlerOf(controller);
        adRequestHandler.sendMessage(message);
    }

    @Override
    public void onNoAD(AdError adError) {
        List<NativeUnifiedADData> ad = new ArrayList<NativeUnifiedADData>();
        Message message = Message.obtain();
        message.what = 8;
        message.obj = ad;
        AdRequestHandler adRequestHandler = AdController.getQqHandlerOf(controller);
        adRequestHandler.sendMessage(message);
    }
}
