/*
 * Forwards a GDT native ad load to the controller's qqHandler as message code 2, which
 * AdRequestHandler handles as GDT_FEED_LOADED. A failed load is sent as an empty list, so that
 * handler's empty-result fallback runs. Nothing is sent when qqHandler is null.
 */
package ads.loader;

import android.os.Message;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class GdtFeedListener implements NativeADUnifiedListener {
    public final AdController controller;

    public GdtFeedListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> adList) {
        if (adList != null && adList.size() > 0) {
            NativeUnifiedADData data = adList.get(0);
        }

        if (controller.qqHandler != null) {
            Message message = Message.obtain();
            message.what = 2;
            // The list is passed as received, so a null or empty list also reaches the handler's
            // empty-result check.
            message.obj = adList;
            controller.qqHandler.sendMessage(message);
        }

    }

    @Override
    public void onNoAD(AdError error) {
        List emptyList = new ArrayList();
        if (controller.qqHandler != null) {
            Message message = Message.obtain();
            message.what = 2;
            message.obj = emptyList;
            controller.qqHandler.sendMessage(message);
        }

    }
}
