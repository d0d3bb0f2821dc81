// Stand-in for the Pangle (ByteDance) ad SDK's TTNativeExpressAd: an ad that renders itself.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTNativeExpressAd {

    /** The reasons a user may give to hide the ad; null when it offers none. */
    List<FilterWord> getFilterWords();
}
