/*
 * Builds a TT SDK ad slot with deep-link support, the given ad-unit code, accepted image size and
 * ad count; AdLoader2 requests 3 ads per slot this way.
 */
package ad.config;

import com.bytedance.sdk.openadsdk.AdSlot;

public class AdSlotFactory {

    public AdSlotFactory() {
        super();
    }

    public AdSlot createSlot(String slotId, int width, int height, int adCount) {
        return new AdSlot.Builder()
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .setAdCount(adCount)
                .build();
    }

}
